package o;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Limits how many digits may follow the first '.' or ',' in the field.
 */
public class DecimalDigitsFilter implements InputFilter {

    private final int maxDigitsAfterDecimal;

    public DecimalDigitsFilter(final int maxDigitsAfterDecimal) {
        this.maxDigitsAfterDecimal = maxDigitsAfterDecimal;
    }

    /**
     * This method is called when the buffer is going to replace the range
     * {@code dstart}&hellip;{@code dend} of {@code dest} with the new text from the range {@code
     * start}&hellip;{@code end} of {@code source}.  Return the CharSequence that you would like to
     * have placed there instead, including an empty string if appropriate, or {@code null} to
     * accept the original replacement.  Be careful to not to reject {@link android.text.Spanned}
     * ranges of {@link android.text.NoCopySpan} spans that are meanwhile attached to the new
     * subrange instead of the original subrange.
     * <p/>
     * Custom InputFilter implementation.
     *
     * @param source The text being inserted, if any.
     * @param start The index within {@code source} of the first character to be inserted.
     * @param end Index after the last character to be inserted.
     * @param dest The existing text that will be changed.
     * @param dstart The first place where new text is going to be inserted within {@code dest}.
     * @param dend The last character replaced in {@code dest} by the new text, or the same as
     * dstart
     * if no characters are being replaced.
     * @return The replacement for {@code source} or null if no changes are required. This is a
     * CharSequence or a Spanned which has a SpannableStringBuilder.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // length of the existing text
        final int destLength = dest.length();

        // Find the position of the dot separator in the input string.
        int separatorPosition = -1;
        // Only dest is scanned, so a separator inside the inserted text is not seen here.
        for (int i = 0; i < destLength; i++) {
            final char character = dest.charAt(i);
            if (character == '.' || character == ',') {
                separatorPosition = i;
                break;
            }
        }

        // No separator yet: accept any input.
        if (separatorPosition < 0) {
            return null;
        }

        // Only allow 1 separator dot. Reject the dot character if this already has one.
        if (source.equals(".") || source.equals(",")) {
            return "";
        }

        // Only acknowledge input to the right of separator if it contributes < max digits lenth
        // after the separator.
        if (dend > separatorPosition) {
            // The difference counts the separator plus the digits after it, before this edit. With
            // max 2, "12.3" gives 4 - 2 = 2, so "12.34" is allowed; then 5 - 2 = 3 and further
            // digits are rejected.
            if (destLength - separatorPosition <= maxDigitsAfterDecimal) {
                return null;
            }
            return "";
        }
        return null;
    }
}
