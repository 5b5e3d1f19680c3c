package o;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The items of one menu category (started from a menu row of type "category": MenuActivity,
 * MenuAdapter), in its plainest form: the framed screen of BaseActivity under the category's name,
 * listing the category's items by name and, where it is positive, price.
 */
public class CategoryItemsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable category = getIntent().getSerializableExtra("category");
        List<String> rows = new ArrayList<>();
        if (category instanceof Category) {
            titleView.setText(((Category) category).getName());
            List<Place> items = ((Category) category).getItems();
            if (items != null) {
                for (Place item : items) {
                    rows.add(item.getPrice() > 0
                            ? item.getName() + " - $" + String.format(Locale.US, "%.2f", item.getPrice())
                            : item.getName());
                }
            }
        }
        if (rows.isEmpty()) {
            rows.add(getString(R.string.menu_no_items));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        contentContainer.addView(list);
    }
}
