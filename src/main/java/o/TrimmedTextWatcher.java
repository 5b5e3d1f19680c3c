/*
 * Tracks an input's text with surrounding whitespace trimmed, and counts it valid exactly when the
 * trimmed text is non-empty.
 */
package o;

import android.text.Editable;
import android.text.Spanned;

class TrimmedTextWatcher implements TextInputHandler {
    private String text;

    @Override
    public void afterTextChanged(Editable editable) {
        // Input such as "  " is stored as an empty string, and before any edit the text is null;
        // both make hasValue false.
        this.text = editable.toString().trim();
    }

    @Override
    public String getValue() {
        return this.text;
    }

    @Override
    public boolean isValid() {
        return hasValue();
    }

    @Override
    public boolean hasValue() {
        String text = this.text;
        return text != null && text.length() > 0;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int destStart, int destEnd) {
        // Under Android's InputFilter contract, which this signature matches, null accepts the
        // input unchanged.
        return null;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
