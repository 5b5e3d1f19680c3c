package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/** A text field's watcher and filter that keeps its value (TrimmedTextWatcher keeps it trimmed). */
interface TextInputHandler extends TextWatcher, InputFilter {
    String getValue();

    boolean isValid();

    boolean hasValue();
}
