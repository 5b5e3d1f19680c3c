/*
 * Builds zxing decode hints from an Intent's extras. Each hint type whose name appears as an extra
 * key is copied into an EnumMap when its value has the hint's type, and flag hints are set to
 * TRUE. Returns null when there are no extras, so callers must handle both null and an empty map.
 */
package o;

import com.google.zxing.DecodeHintType;
import android.content.Intent;
import android.os.Bundle;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class IntentExtrasParser {
    private static final String TAG = IntentExtrasParser.class.getSimpleName();
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    private IntentExtrasParser() {
    }

    public static Map<DecodeHintType, java.lang.Object> parseExtras(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null && !extras.isEmpty()) {
            Map<DecodeHintType, java.lang.Object> hints = new EnumMap<>(DecodeHintType.class);
            for (DecodeHintType hint : DecodeHintType.values()) {
                // These three hints are never taken from extras, even when a key with their name
                // is present.
                if (hint == DecodeHintType.CHARACTER_SET ||
                        hint == DecodeHintType.NEED_RESULT_POINT_CALLBACK ||
                        hint == DecodeHintType.POSSIBLE_FORMATS) {
                    continue;
                }
                String hintName = hint.name();
                if (extras.containsKey(hintName)) {
                    if (hint.getValueType().equals(Void.class)) {
                        // Void hints are just flags
                        hints.put(hint, Boolean.TRUE);
                    } else {
                        java.lang.Object hintData = extras.get(hintName);
                        // A value of the wrong type, such as a String under an Integer hint, is
                        // dropped without an error.
                        if (hint.getValueType().isInstance(hintData)) {
                            hints.put(hint, hintData);
                        }
                    }
                }
            }
            return hints;
        } else {
            return null;
        }
    }
}
