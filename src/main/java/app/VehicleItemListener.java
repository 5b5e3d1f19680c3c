package app;

import o.ListItem;

/** Told which vehicle the user picked in BasketActivity's vehicle list. */
public interface VehicleItemListener {
    void onItemSelected(ListItem item, int position);
}
