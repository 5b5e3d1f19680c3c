package o;

import android.os.Bundle;

/**
 * A combo's slots (MenuActivity when the product's modifiers hold combos), in its plainest
 * form: the framed screen of BaseActivity under the combo's name (the "MenuName" extra).
 */
public class ComboActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("MenuName");
        if (name != null) {
            titleView.setText(name);
        }
    }
}
