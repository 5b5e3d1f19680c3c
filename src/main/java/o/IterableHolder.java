/*
 * Keeps shared static iterator and iterable instances and hands out the iterable under any element
 * type.
 */
package o;

import java.util.Iterator;

final class IterableHolder {
	static final Iterator<java.lang.Object> iterator = new DefaultIterator();
	private static final Iterable<java.lang.Object> iterable = new DefaultIterable();

	static <T> Iterable<T> asIterable() {
		return (Iterable<T>) iterable;
	}
}
