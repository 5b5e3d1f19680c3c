/*
 * On each text change, updates two views from the text of a source view. The label gets the
 * text_prefix string, a space and the source text. The source view gets its own text passed
 * through the text_format string. Both values are set through a static method, taking a View and a
 * String, on resolved classes. Only onTextChanged does any work; the before and after callbacks
 * are empty.
 */
package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

public final class TextSyncWatcher implements TextWatcher {
    /**
     * View whose text is replaced with the prefixed copy of the source text.
     */
    final TextView labelView;
    final Context context;
    /**
     * View whose text is read on each change and is also rewritten through text_format.
     */
    final TextView sourceView;

    public TextSyncWatcher(TextView labelView, Context context, TextView sourceView) {
        this.labelView = labelView;
        this.context = context;
        this.sourceView = sourceView;
    }

    /**
     * No work is done before a change.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        try {
            TextView textView = this.labelView;
            // The text is read from sourceView, not from the charSequence argument, and the prefix
            // and text are joined by one space.
            String labelText = this.context.getResources().getString(R.string.text_prefix) + " " + this.sourceView.getText().toString();
            try {
                ((Class) ClassResolver.resolve((byte) KeyEvent.getModifierMetaStateMask() + 5, (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", "", 0) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, textView, labelText);
            } catch (Throwable e) {
                // Throwing the cause restores an exception raised inside the invoked method; a
                // lookup failure is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            TextView sourceTextView = this.sourceView;
            // getString with an argument fills the format's placeholders with the source text
            // under String.format rules; a format with no placeholder ignores the text.
            String sourceText = this.context.getResources().getString(R.string.text_format, this.sourceView.getText().toString());
            try {
                ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 5, (char) (ViewConfiguration.getTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 44)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class).invoke(null, sourceTextView, sourceText);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Checked throwables from either reflective call leave onTextChanged unchanged through
            // the erased cast in rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * No work is done after a change; the update happens in onTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
