package o;

import java.util.ArrayList;
import java.util.List;

public class CompositeKey extends KeyedEntry {
    private final int first;
    private final List<String> names;
    private final int second;

    // The XOR of both values is packed into the upper 32 bits of the id.
    public CompositeKey(int i, int i2, int i3) {
        // For example, 5 and 3 give 6 << 32. Swapping the first two arguments yields the same id.
        super((long) (i2 ^ i) << 32, i3);
        this.first = i;
        this.second = i2;
        // The empty list has zero initial capacity.
        this.names = new ArrayList<>(0);
    }

    public CompositeKey(int i, int i2, int i3, List<String> list) {
        super((long) (i2 ^ i) << 32, i3);
        this.first = i;
        this.second = i2;
        this.names = list;
    }
}
