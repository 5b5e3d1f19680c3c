package o;

import android.os.Bundle;

/**
 * The options of one choice in a combo slot (ComboItemActivity), in its plainest form: the
 * framed screen of BaseActivity under the choice's name (the "MenuName" extra).
 */
public class ComboOptionActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("MenuName");
        if (name != null) {
            titleView.setText(name);
        }
    }
}
