/*
 * Wraps a List so it implements List and RandomAccess but refuses change: every method forwards to
 * a Collections.unmodifiableList view, so reads behave as the wrapped list does and each mutator
 * throws UnsupportedOperationException. The wrapper holds a view, not a copy, so later changes to
 * the source list or array show through.
 */
package app;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList<E> implements List<E>, RandomAccess
{
    /**
     * Unmodifiable view over the caller's list, never the list itself, so no method here can
     * change it.
     */
    private final List<E> delegate;
    
    /**
     * Arrays.asList keeps the given array as its backing store, so writing to the array later
     * changes what this list returns.
     */
    public static <E> ReadOnlyList<E> of(final E... elements) {
        return new ReadOnlyList<E>(Arrays.asList(elements));
    }
    
    /**
     * No copy is made; a null list makes Collections.unmodifiableList throw NullPointerException.
     */
    public static <E> ReadOnlyList<E> from(final List<E> list) {
        return new ReadOnlyList<E>(list);
    }
    
    private ReadOnlyList(final List<E> list) {
        this.delegate = Collections.unmodifiableList(list);
    }
    
    @Override
    public int size() {
        return this.delegate.size();
    }
    
    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }
    
    @Override
    public boolean contains(final java.lang.Object o) {
        return this.delegate.contains(o);
    }
    
    @Override
    public Iterator<E> iterator() {
        return this.delegate.iterator();
    }
    
    @Override
    public java.lang.Object[] toArray() {
        return this.delegate.toArray();
    }
    
    @Override
    public <T> T[] toArray(final T[] array) {
        return this.delegate.toArray(array);
    }
    
    /**
     * Like every mutator below, this throws UnsupportedOperationException from the unmodifiable
     * view rather than returning false.
     */
    @Override
    public boolean add(final E e) {
        return this.delegate.add(e);
    }
    
    @Override
    public boolean remove(final java.lang.Object o) {
        return this.delegate.remove(o);
    }
    
    @Override
    public boolean containsAll(final Collection<?> collection) {
        return this.delegate.containsAll(collection);
    }
    
    @Override
    public boolean addAll(final Collection<? extends E> collection) {
        return this.delegate.addAll(collection);
    }
    
    @Override
    public boolean addAll(final int index, final Collection<? extends E> collection) {
        return this.delegate.addAll(index, collection);
    }
    
    @Override
    public boolean removeAll(final Collection<?> collection) {
        return this.delegate.removeAll(collection);
    }
    
    @Override
    public boolean retainAll(final Collection<?> collection) {
        return this.delegate.retainAll(collection);
    }
    
    @Override
    public void clear() {
        this.delegate.clear();
    }
    
    @Override
    public boolean equals(final java.lang.Object obj) {
        // Equality and hash follow the List contract on the contents, so this equals any list with
        // the same elements in the same order.
        return this.delegate.equals(obj);
    }
    
    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }
    
    @Override
    public E get(final int index) {
        return this.delegate.get(index);
    }
    
    @Override
    public E set(final int index, final E e) {
        return this.delegate.set(index, e);
    }
    
    @Override
    public void add(final int index, final E e) {
        this.delegate.add(index, e);
    }
    
    @Override
    public E remove(final int index) {
        return this.delegate.remove(index);
    }
    
    @Override
    public int indexOf(final java.lang.Object o) {
        return this.delegate.indexOf(o);
    }
    
    @Override
    public int lastIndexOf(final java.lang.Object o) {
        return this.delegate.lastIndexOf(o);
    }
    
    @Override
    public ListIterator<E> listIterator() {
        // Iterators and sublists come from the unmodifiable view, so their set, add and remove
        // also throw.
        return this.delegate.listIterator();
    }
    
    @Override
    public ListIterator<E> listIterator(final int index) {
        return this.delegate.listIterator(index);
    }
    
    @Override
    public List<E> subList(final int fromIndex, final int toIndex) {
        return this.delegate.subList(fromIndex, toIndex);
    }
}
