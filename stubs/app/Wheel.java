package app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the wheel picker view of an outside wheel-widget library (not served): the platform
 * NumberPicker showing the adapter's texts, with the called members only. The shadow colours and
 * the number of visible rows are the library's looks; NumberPicker keeps its own.
 */
public class Wheel extends NumberPicker {
    private final List<WheelChangeListener> listeners = new ArrayList<>();

    public Wheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                for (WheelChangeListener listener : listeners) {
                    listener.onChanged(Wheel.this, oldVal, newVal);
                }
            }
        });
    }

    public void setViewAdapter(BaseWheelAdapter adapter) {
        int count = adapter.getItemsCount();
        String[] texts = new String[Math.max(count, 1)];
        for (int i = 0; i < count; i++) {
            CharSequence text = adapter.getItemText(i);
            texts[i] = text == null ? "" : text.toString();
        }
        if (count == 0) {
            texts[0] = "";
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setVisibleItems(int count) {
    }

    public void setShadowsColors(int... colors) {
    }

    public void addChangeListener(WheelChangeListener listener) {
        listeners.add(listener);
    }
}
