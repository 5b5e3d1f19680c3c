/*
 * RecyclerView that lays items out as a vertical, non-reversed list by installing a
 * LinearLayoutManager in its constructor.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class LinearRecyclerView extends RecyclerView implements MenuPresenterView {

    public LinearRecyclerView(Context context) {
        // The shorter constructors chain down to the three-argument form, where the layout manager
        // is installed, so each entry point ends with the same layout.
        this(context, null);
    }

    public LinearRecyclerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public LinearRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void initialize(MenuModel menuModel) {

    }
}
