package o;

import android.os.Bundle;

/**
 * One menu item's details (MenuActivity after its modifiers load, MenuExpandableListAdapter),
 * in its plainest form: the framed screen of BaseActivity under the item's name (the "MenuName"
 * extra).
 */
public class MenuItemDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("MenuName");
        if (name != null) {
            titleView.setText(name);
        }
    }
}
