package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One menu item's details (MenuActivity after its modifiers load, MenuExpandableListAdapter),
 * in its plainest form: the framed screen of BaseActivity under the item's name (the "MenuName"
 * extra). When the item's modifiers answer, which MenuActivity saved (ItemCache), holds modifier
 * groups, the header button opens them in OptionsActivity, where they are chosen and the item is
 * added to the basket.
 */
public class MenuItemDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("MenuName");
        if (name != null) {
            titleView.setText(name);
        }
        final List<ConfigurableItem> groups = readModifiers();
        if (groups != null && !groups.isEmpty()) {
            submitButton.setText(R.string.options_title);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openOptions(groups);
                }
            });
        }
    }

    /** The modifier groups of the saved modifiers answer, or null when none is saved or it doesn't parse. */
    static List<ConfigurableItem> readModifiers() {
        if (ItemCache.selectedItem == null) {
            return null;
        }
        try {
            return ModifierParser.parse(new JSONObject(ItemCache.selectedItem)).getModifiers();
        } catch (JSONException e) {
            return null;
        }
    }

    void openOptions(List<ConfigurableItem> groups) {
        Intent intent = new Intent(this, OptionsActivity.class);
        intent.putExtra("OptionsGroup", OptionsSerializer.getInstance().serialize(groups));
        intent.putExtra("OptionsGroupFullList", OptionsSerializer.getInstance().serialize(groups));
        intent.putExtra("MenuName", getIntent().getStringExtra("MenuName"));
        intent.putExtra("Store", getIntent().getSerializableExtra("Store"));
        startActivity(intent);
    }
}
