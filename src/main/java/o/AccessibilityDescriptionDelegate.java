/*
 * Fills a view's accessibility node with a fixed description and clears the class name so no
 * widget type is announced; a null description leaves the node's own description as it was.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class AccessibilityDescriptionDelegate extends View.AccessibilityDelegate {

    private final String description;

    public AccessibilityDescriptionDelegate(String description) {
        this.description = description;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setClassName(null);
        if (description != null)
            info.setContentDescription(description);
    }
}
