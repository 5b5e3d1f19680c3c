package o;

import android.os.Bundle;

import java.io.Serializable;

/**
 * The items of one menu category (started from a menu row of type "category": MenuActivity,
 * MenuAdapter), in its plainest form: the framed screen of BaseActivity under the category's name.
 */
public class CategoryItemsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable category = getIntent().getSerializableExtra("category");
        if (category instanceof Category) {
            titleView.setText(((Category) category).getName());
        }
    }
}
