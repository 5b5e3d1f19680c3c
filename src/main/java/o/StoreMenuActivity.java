package o;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A store's menu (started by MenuActivity's menu button and by the catering details' "add more"):
 * one row per top-level node of the store's menu tree, through MenuAdapter, which opens a
 * category's items or, for a group, MenuActivity with the node's subtree. The tree is the one that
 * was loaded last (hierarchies, indexed as the rows).
 */
public class StoreMenuActivity extends BaseActivity {
    /** The top-level nodes of the loaded menu; row i of the list opens hierarchies.get(i). */
    public static List<MenuNode> hierarchies = new ArrayList<>();

    private StoreInfo store;
    private String storeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_menu);
        Serializable extra = getIntent().getSerializableExtra("store");
        if (extra instanceof StoreInfo) {
            store = (StoreInfo) extra;
        }
        storeId = String.valueOf(getIntent().getExtras() != null ? getIntent().getExtras().get("storeId") : "");
        List<Category> categories = new ArrayList<>();
        for (MenuNode node : hierarchies) {
            Category category = new Category();
            category.setId(node.getId());
            category.setName(node.getName());
            category.setType(node.getType());
            category.setImage(node.getImage());
            categories.add(category);
        }
        RecyclerView list = (RecyclerView) findViewById(R.id.store_menu_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MenuAdapter(this, categories, screenWidth, screenHeight, null, storeId));
    }

    public StoreInfo getStore() {
        return store;
    }
}
