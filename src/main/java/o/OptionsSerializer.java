package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands option lists from one options screen to the next: the lists are too large for an Intent,
 * so the caller stores each list here and passes its index as the extra ("OptionsGroup",
 * "OptionsGroupFullList"); OptionsActivity takes the lists back by index and then clears the store.
 */
public final class OptionsSerializer {
    private static final OptionsSerializer INSTANCE = new OptionsSerializer();

    private final List<Object> entries = new ArrayList<>();

    private OptionsSerializer() {
    }

    public static OptionsSerializer getInstance() {
        return INSTANCE;
    }

    /** Stores the list and returns the index to pass on. */
    public synchronized int serialize(Object list) {
        entries.add(list);
        return entries.size() - 1;
    }

    /** The list stored under the index, or null for an index that holds none (such as -1). */
    public synchronized Object get(int index) {
        return index >= 0 && index < entries.size() ? entries.get(index) : null;
    }

    public synchronized void clear() {
        entries.clear();
    }
}
