package app;

/** Stand-in (see app.Wheel): hears the wheel's current row change, old and new index. */
public interface WheelChangeListener {
    void onChanged(Wheel wheel, int oldValue, int newValue);
}
