/*
 * Keeps an expandable widget's expanded flag and its expanded-component id hint, and saves both to
 * a Bundle and restores them from one. Restoring an expanded state also asks a CoordinatorLayout
 * parent to update the views that depend on the widget.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

public final class ExpandableViewState {
    private boolean expanded = false;
    private int expandedComponentId = 0;
    private final View view;

    /**
     * The component must itself be a View, or this cast throws ClassCastException.
     */
    public ExpandableViewState(com.google.android.material.expandable.ExpandableWidget component) {
        this.view = (View) component;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("expanded", this.expanded);
        bundle.putInt("expandedComponentIdHint", this.expandedComponentId);
        return bundle;
    }

    public void restoreState(Bundle bundle) {
        // Missing keys fall back to collapsed and hint 0, so an empty Bundle resets both fields.
        this.expanded = bundle.getBoolean("expanded", false);
        this.expandedComponentId = bundle.getInt("expandedComponentIdHint", 0);
        if (this.expanded) {
            coordinate();
        }
    }

    public void setExpandedComponentIdHint(int id) {
        this.expandedComponentId = id;
    }

    public int getExpandedComponentIdHint() {
        return this.expandedComponentId;
    }

    private void coordinate() {
        ViewParent parent = this.view.getParent();
        // Any other parent, or no parent before the view is attached, gets no notification.
        if (parent instanceof androidx.coordinatorlayout.widget.CoordinatorLayout) {
            ((androidx.coordinatorlayout.widget.CoordinatorLayout) parent).dispatchDependentViewsChanged(this.view);
        }
    }
}
