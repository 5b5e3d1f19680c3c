/*
 * A configuration item under the SID key. Its apply() sets the stored session id to the first
 * configured option, but only when no session id is stored yet or the stored one is empty.
 */
package o;

import android.text.TextUtils;

public class DefaultStringSetting extends StringItemBase {
    public DefaultStringSetting(String[] options) {
        super(options);
    }

    @Override
    public ConfigItem.Key getKey() {
        return ConfigItem.Key.SID;
    }

    @Override
    public void apply() {
        SessionSettings pref = Store.getInstance().getSessionSettings();
        if (TextUtils.isEmpty(pref.getSessionId())) {
            pref.setSessionId(getFirst());
        }
    }

    public String getFirst() {
        // Reads element 0 of the inherited values, so an empty options array makes this throw.
        return values[0];
    }
}
