/*
 * Random-access list contract adding lock, a locked-state query, and sliceFrom.
 */
package o;

import java.util.List;
import java.util.RandomAccess;

public interface SealableList<E> extends List<E>, RandomAccess {
    void lock();

    boolean isLocked();

    SealableList<E> sliceFrom(int i);
}
