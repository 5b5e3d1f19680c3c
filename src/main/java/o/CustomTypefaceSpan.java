/*
 * Text span that draws and measures its text with a given Typeface, and fakes bold or italic on
 * the paint when the paint's previous typeface had those styles and the new one lacks them.
 */
package o;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        applyTypeface(drawState, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, typeface);
    }

    private void applyTypeface(Paint textPaint, Typeface typeface) {
        Typeface old = textPaint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // fakeStyle keeps the old style bits the new typeface does not provide; for example, an
        // old BOLD_ITALIC face replaced by a plain one leaves both bits set, so fake bold and a
        // -0.25 skew are applied.
        int fakeStyle = oldStyle & ~typeface.getStyle();

        if ((fakeStyle & Typeface.BOLD) != 0) {
            textPaint.setFakeBoldText(true);
        }

        if ((fakeStyle & Typeface.ITALIC) != 0) {
            textPaint.setTextSkewX(-0.25f);
        }

        textPaint.setTypeface(typeface);
    }
}
