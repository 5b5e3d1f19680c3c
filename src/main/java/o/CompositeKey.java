package o;

import java.util.ArrayList;
import java.util.List;

public class CompositeKey extends KeyedEntry {
    private final int first;
    private final List<String> names;
    private final int second;

    // The XOR of both values is packed into the upper 32 bits of the id.
    public CompositeKey(int first, int second, int value) {
        // For example, 5 and 3 give 6 << 32. Swapping the first two arguments yields the same id.
        super((long) (second ^ first) << 32, value);
        this.first = first;
        this.second = second;
        // The empty list has zero initial capacity.
        this.names = new ArrayList<>(0);
    }

    public CompositeKey(int first, int second, int value, List<String> names) {
        super((long) (second ^ first) << 32, value);
        this.first = first;
        this.second = second;
        this.names = names;
    }
}
