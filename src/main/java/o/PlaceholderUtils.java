/*
 * Text helper whose isBlank treats null, empty and whitespace-only strings as blank.
 */
package o;

import java.util.regex.Pattern;

public class PlaceholderUtils {

    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

    public static boolean isBlank(String text) {
        if (text == null || text.trim().isEmpty()) {
            return true;
        }
        return false;
    }
}
