/*
 * Adjusts an accessibility node after the default setup: it clears the class name, sets the hint
 * when non-null, sets the text only when non-empty and marks the node as a heading when heading is
 * true.
 */
package o;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.AccessibilityDelegateCompat;
import android.text.TextUtils;
import android.view.View;

public final class TextFieldConfigurer extends AccessibilityDelegateCompat {

    private final String hint;
    private final String text;

    private final boolean heading;

    public TextFieldConfigurer(String hint, String text, boolean heading) {
        this.hint = hint;
        this.text = text;
        this.heading = heading;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View parent, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(parent, info);
        info.setClassName((CharSequence) null);
        if (hint != null)
            info.setHintText(hint);
        // TextUtils.isEmpty treats null and "" alike, so neither replaces the node's text, unlike
        // hint, where an empty string is still set.
        if (!TextUtils.isEmpty(text))
            info.setText(text);

        if(heading)
            info.setHeading(true);

    }
}
