package o;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A combo's slots (MenuActivity when the product's modifiers hold combos), in its plainest
 * form: the framed screen of BaseActivity under the combo's name (the "MenuName" extra), listing
 * the slots of the modifiers answer that MenuActivity saved (ItemCache); a slot opens
 * ComboItemActivity, where its choice is made.
 */
public class ComboActivity extends BaseActivity {
    List<CartItem2> slots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("MenuName");
        if (name != null) {
            titleView.setText(name);
        }
        if (ItemCache.selectedItem != null) {
            try {
                slots = ModifierParser.parse(new JSONObject(ItemCache.selectedItem)).getCombos();
            } catch (JSONException e) {
                // No slots to list.
            }
        }
        List<String> names = new ArrayList<>();
        for (CartItem2 slot : slots) {
            names.add(slot.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openSlot(position);
            }
        });
        contentContainer.addView(list);
    }

    void openSlot(int position) {
        Intent intent = new Intent(this, ComboItemActivity.class);
        intent.putExtra("itemSlot", slots.get(position));
        intent.putExtra("comboGroupPosition", (long) position);
        intent.putExtra("BackgroundImageUrl", getIntent().getStringExtra("BackgroundImageUrl"));
        intent.putExtra("MenuName", getIntent().getStringExtra("MenuName"));
        intent.putExtra("MenuDescription", getIntent().getStringExtra("MenuDescription"));
        intent.putExtra("itemprice", getIntent().getStringExtra("itemprice"));
        startActivity(intent);
    }
}
