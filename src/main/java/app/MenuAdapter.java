/*
 * Fills a RecyclerView with one row per ItemLink name. The row whose name matches the selected
 * name, ignoring case, is highlighted, and each background is chosen by selection, row parity and
 * whether the row is last. Tapping an unselected row named Catering opens OrderDetailsActivity
 * with the store. Tapping another unselected row inside a MenuActivity clears saved basket and
 * catering values, resets a count kept by a class resolved at runtime, saves the chosen name and
 * reloads the menu. The constructor computes padding before any holder exists, since each holder
 * reads rowPadding.
 */
package app;

import o.ItemLink;

import o.Store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import o.MenuActivity;
import o.PreferencesStore;
import o.OrderDetailsActivity;

public class MenuAdapter  extends RecyclerView.Adapter{
    List<ItemLink> items = new ArrayList<>();
    private String selectedName = "";
    Store store;
    private Activity activity;
    PreferencesStore preferences;
    private int screenWidth = 0;
    private int screenHeight = 0;
    private int topPadding = 0;
    private int rowPadding = 0;
    public MenuAdapter(Activity activity, List<ItemLink> items, String selectedname, Store store, int screenWidth, int screenHeight){
        this.activity = activity;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.items = items;
        this.selectedName = selectedname;
        this.store = store;
        // These preferences are tied to the hosting activity and shared by every row's click
        // handler.
        preferences = new PreferencesStore(activity);
        calculatePadding();
    }
    public class MenuViewHolder extends  RecyclerView.ViewHolder {
        private LinearLayout firstInput;
        private LinearLayout secondInput;
        private TextView nameText;

        /**
         * Each holder shows the first input, hides the second and applies the vertical padding
         * computed in the constructor.
         */
        public MenuViewHolder(View v) {
            super(v);
            try {
                secondInput = v.findViewById(R.id.second_input);
                firstInput = v.findViewById(R.id.first_input);
                nameText = v.findViewById(R.id.counter);
                nameText.setPadding(0,rowPadding,0,rowPadding);
                secondInput.setVisibility(View.GONE);
                firstInput.setVisibility(View.VISIBLE);
                // the text view is handed to a class that is resolved at runtime
                java.lang.Object fieldValue = ((Class<?>) ClassTable.lookup(4, (char) 6452, 40))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The reflective call receives the activity, the static field value read above and
                // an array holding only the name text.
                View[] views = {nameText};
                try {
                    ((Class<?>) ClassTable.lookup(4, (char) 6452, 40))
                            .getMethod("write", Context.class, String.class, View[].class)
                            .invoke(null, new java.lang.Object[]{activity, fieldValue, views});
                } catch (Throwable e) {
                    // Method.invoke wraps failures in InvocationTargetException, so its cause is
                    // rethrown to surface the original error. The outer catch passes the error on
                    // unchecked through sneakyThrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }catch (Throwable th){ throw sneakyThrow(th); }
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }
    public MenuViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_item, parent, false);
        return new MenuViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bind((MenuViewHolder) holder, position);
    }
    public void bind(final MenuViewHolder holder, final int position) {
        // A null entry is skipped, so its row gets no text, colours or click handler. A null name
        // throws at the comparison below.
        final ItemLink model = items.get(position);
        if (model != null) {
            String name = model.getName();
            holder.nameText.setText(name);
            if (name.equalsIgnoreCase(selectedName)) {
                // With five rows, position 4 is even and last and gets the last-even drawable.
                // Position 2 gets the even drawable and position 3 the odd one.
                if (position % 2 == 0 && position == getItemCount() - 1) {
                    holder.firstInput.setBackground(activity.getResources().getDrawable(R.drawable.selected_last_even));
                } else if (position % 2 == 0) {
                    holder.firstInput.setBackground(activity.getResources().getDrawable(R.drawable.selected_even));
                } else {
                    holder.firstInput.setBackground(activity.getResources().getDrawable(R.drawable.selected_odd));
                }
                holder.nameText.setTextColor(activity.getResources().getColor(R.color.selected_text));
            } else {
                if (position % 2 == 0 && position == getItemCount() - 1) {
                    holder.firstInput.setBackground(activity.getResources().getDrawable(R.drawable.row_last_even));
                } else if (position % 2 == 0) {
                    holder.firstInput.setBackground(activity.getResources().getDrawable(R.drawable.row_even));
                } else {
                    holder.firstInput.setBackground(activity.getResources().getDrawable(R.drawable.row_odd));
                }
                holder.nameText.setTextColor(activity.getResources().getColor(R.color.text));
            }
            // The click handler captures this position and reads the item again when tapped, so it
            // acts on whatever the list holds at that index at that moment.
            holder.firstInput.setTag(position);
            holder.firstInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        ItemLink model = items.get(position);
                        if (model != null) {
                            String name = model.getName();
                            // Tapping the row that is already selected does nothing.
                            if (!selectedName.equalsIgnoreCase(name)) {
                                // A name of Catering, matched ignoring case, opens the order
                                // details screen instead of switching the menu. The extra flag
                                // tells that screen it was opened from the menu.
                                if (name.equalsIgnoreCase("Catering")) {
                                    Intent intent = new Intent(activity, OrderDetailsActivity.class);
                                    intent.putExtra("store", store);
                                    intent.putExtra("navigate_from_menu_screen", true);
                                    activity.startActivity(intent);
                                } else {
                                    // Outside a MenuActivity, tapping a row that is not Catering
                                    // changes nothing.
                                    if (activity instanceof MenuActivity) {
                                        // Switching service type empties the saved basket id and
                                        // any saved catering request by writing empty strings
                                        // rather than removing the keys.
                                        preferences.putString("BasketID", "");
                                        if (preferences.getString("catering_item_request") != null)
                                            preferences.putString("catering_item_request", "");
                                        // queries a class resolved at runtime and resets it when it reports a positive count
                                        int result;
                                        try {
                                            result = (Integer) ((Class<?>) ClassTable.lookup(4, (char) 6452, 40))
                                                    .getMethod("IconCompatParcelizer", Context.class)
                                                    .invoke(null, new java.lang.Object[]{activity});
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        // The runtime class is written 0 only when it reports a
                                        // count above 0, so a zero count skips the second
                                        // reflective call.
                                        if (result > 0) {
                                            try {
                                                ((Class<?>) ClassTable.lookup(4, (char) 6452, 40))
                                                        .getMethod("write", Context.class, int.class)
                                                        .invoke(null, new java.lang.Object[]{activity, 0});
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                        // Saving before reloadMenu means the new selection is
                                        // already stored when the activity rebuilds.
                                        preferences.putString("selected_order_service_type", name);
                                        ((MenuActivity) activity).reloadMenu();
                                    }
                                }
                            }
                        }
                    }catch (Throwable th){ throw sneakyThrow(th); }
                }
            });
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
  public void calculatePadding(){
      // Padding scales with screen size and is truncated to int. A 2000 pixel tall screen gives
      // rowPadding (int)(2000 * 0.0155) = 31, and a 1080 pixel wide one gives topPadding 10.
      topPadding = (int)(screenWidth * 0.01);
      rowPadding = (int)(screenHeight * 0.0155);
  }
    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the position it was built for.
        return position;
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not tied to items and change when the list shifts.
        return (long)position;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
