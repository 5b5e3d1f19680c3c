/*
 * Orders ByteData values by comparing them byte by byte, after ByteData.toInt has converted each
 * byte, and the first position that differs decides the result. When one value is a prefix of the
 * other, the sizes decide, so [1, 2] sorts before [1, 2, 3] because the loop ends with no
 * difference and 2 < 3.
 */
package o;

import java.util.Comparator;

final class ByteArrayComparator implements Comparator {
    @Override
    public final int compare(java.lang.Object first, java.lang.Object second) {
        ByteData left = (ByteData) first;
        ByteData right = (ByteData) second;
        // iterator() is cast to ByteIterator so bytes can be read with nextByte() instead of boxed
        // next().
        ByteIterator leftIterator = (ByteIterator) left.iterator();
        ByteIterator rightIterator = (ByteIterator) right.iterator();
        while (leftIterator.hasNext() && rightIterator.hasNext()) {
            int compare = Integer.compare(ByteData.toInt(leftIterator.nextByte()), ByteData.toInt(rightIterator.nextByte()));
            if (compare != 0) {
                return compare;
            }
        }
        return Integer.compare(left.size(), right.size());
    }
}
