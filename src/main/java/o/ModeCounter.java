package o;

import android.os.SystemClock;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a counter value together with the current {@link Mode}.
 */
final class ModeCounter {

    private int value;
    private Mode mode;

    ModeCounter() {
        this.value = 0;
        this.mode = Mode.NUMERIC;
    }

    /**
     * Returns current value
     *
     * @return the current value
     */
    int getValue() {
        return value;
    }

    /**
     * Changes value (sets it)
     *
     * @param value the new value
     */
    void setValue(int value) {
        this.value = value;
    }

    /**
     * Extends current value
     *
     * @param value  to extend
     */
    void addValue(int value) {
        // Int addition wraps silently on overflow.
        this.value += value;
    }

    /**
     * True if the current mode is alpha mode
     */
    boolean isAlphaMode() {
        return this.mode == Mode.ALPHA;
    }

    /**
     * True if the current mode is ISO/IEC 646 mode
     */
    boolean isIso646Mode() {
        return this.mode == Mode.ISO_IEC_646;
    }

    /**
     * Checks the cached record and sets the mode back to {@link Mode#NUMERIC}
     */
    void refresh() {
        // A lastCheck of -1 always forces a fresh lookup instead of reusing the cached record.
        long lastCheck = AddressCache.lastCheck;
        CheckState record;

        // The cached record is reused for 2033 ms after the last lookup
        if (lastCheck != -1L && lastCheck + 2033L >= SystemClock.elapsedRealtime()) {
            record = AddressCache.cachedAddress;
        } else {
            // Keyed by this instance's hashCode, but stored in static fields shared by every
            // ModeCounter, so another instance may reuse this record within the window.
            record = AddressCache.lookupAddress(hashCode());
            AddressCache.cachedAddress = record;
            // Stamped after the lookup returns, so the reuse window starts when the lookup
            // finishes.
            AddressCache.lastCheck = SystemClock.elapsedRealtime();
        }
        int start = record.getStart();
        int end = record.getEnd();
        if (end != start) {
            List<String> names = new ArrayList<>();
            names.add(record.getName());
            new AddressChange(end, start, ChangeType.UPDATED, names);
            // Always throws a NullPointerException: the null Integer is unboxed
            Toast.makeText(null, end + ((Integer) null).intValue(), 1).show();
        }
        // Any exception thrown above leaves the mode unchanged.
        this.mode = Mode.NUMERIC;
    }

    /**
     * Sets Mode.ALPHA
     */
    void setAlphaMode() {
        this.mode = Mode.ALPHA;
    }

    /**
     * Sets Mode.ISO_IEC_646
     */
    void setIso646Mode() {
        this.mode = Mode.ISO_IEC_646;
    }

    /**
     * Modes tracked by {@link ModeCounter}
     */
    enum Mode {
        NUMERIC,
        ALPHA,
        ISO_IEC_646
    }
}
