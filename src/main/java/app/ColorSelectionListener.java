package app;

/** Told which colour the user picked in BasketActivity's colour list. */
public interface ColorSelectionListener {
    void onColorSelected(Object item, int position, String colorHex);
}
