/*
 * Connects a RecyclerView's accessibility to its layout manager. The outer delegate forwards node
 * info, events and actions for the list itself, and the nested item delegate forwards the same for
 * each child view. Both first let the base delegate handle the call. They forward nothing while
 * the RecyclerView has pending adapter updates or has no layout manager. The item delegate reads
 * the list and its suppression check through the outer wrapper, so the two share one host.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import androidx.recyclerview.widget.RecyclerView;

public class AccessibilityWrapper extends ViewAccessibilityDelegate {
    /**
     * Built during field setup with `this`, before the constructor assigns host; this works
     * because the item delegate reads wrapper.host only when a callback runs.
     */
    final ViewAccessibilityDelegate itemDelegate = new ItemDelegate(this);
    final RecyclerView host;

    /**
     * Per-child delegate returned by getItemDelegate; it passes the child view to the layout
     * manager's item-level methods.
     */
    public static class ItemDelegate extends ViewAccessibilityDelegate {
        final AccessibilityWrapper wrapper;

        public ItemDelegate(AccessibilityWrapper accessibilityWrapper) {
            this.wrapper = accessibilityWrapper;
        }

        @Override // o.ViewAccessibilityDelegate
        public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper root) {
            super.onInitializeAccessibilityNodeInfo(view, root);
            if (!this.wrapper.isSuppressed() && this.wrapper.host.getLayoutManager() != null) {
                this.wrapper.host.getLayoutManager().onInitializeAccessibilityNodeInfoForItem(view, root);
            }
        }

        @Override // o.ViewAccessibilityDelegate
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // If the base delegate handles the action, the layout manager is never asked.
            if (super.performAccessibilityAction(host, action, args)) {
                return true;
            }
            if (this.wrapper.isSuppressed() || this.wrapper.host.getLayoutManager() == null) {
                return false;
            }
            return this.wrapper.host.getLayoutManager().performAccessibilityActionForItem(host, action, args);
        }
    }

    public AccessibilityWrapper(RecyclerView recyclerView) {
        this.host = recyclerView;
    }

    // While adapter updates are pending, accessibility is not forwarded to the layout manager
    boolean isSuppressed() {
        return this.host.hasPendingAdapterUpdates();
    }

    @Override // o.ViewAccessibilityDelegate
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        if (isSuppressed() || this.host.getLayoutManager() == null) {
            return false;
        }
        // The list-level call passes only the action and its arguments, not the view.
        return this.host.getLayoutManager().performAccessibilityAction(action, args);
    }

    @Override // o.ViewAccessibilityDelegate
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoWrapper root) {
        super.onInitializeAccessibilityNodeInfo(host, root);
        // The class name is set even when forwarding is skipped, so the node still reports itself
        // as a RecyclerView.
        root.setClassName(RecyclerView.class.getName());
        if (!isSuppressed() && this.host.getLayoutManager() != null) {
            this.host.getLayoutManager().onInitializeAccessibilityNodeInfo(root);
        }
    }

    @Override // o.ViewAccessibilityDelegate
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        event.setClassName(RecyclerView.class.getName());
        // Only a RecyclerView host is forwarded. Other views keep just the class name set
        // above.
        if ((host instanceof RecyclerView) && !isSuppressed()) {
            RecyclerView recyclerView = (RecyclerView) host;
            if (recyclerView.getLayoutManager() != null) {
                recyclerView.getLayoutManager().onInitializeAccessibilityEvent(event);
            }
        }
    }

    /**
     * Returns the single instance made at construction, so every caller gets the same item
     * delegate.
     */
    public ViewAccessibilityDelegate getItemDelegate() {
        return this.itemDelegate;
    }
}
