/*
 * Singly linked FIFO queue: add and offer append at the tail, poll and remove take from the head,
 * and peek and element read the head. size is kept in step by add and removeHead. Only these core
 * operations, size, clear, isEmpty and the untyped toArray work; the bulk, search, iterator and
 * typed-array methods throw UnsupportedOperationException.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Queue;

/**
 * Implemented queue using linked list
 *
 * @param <T> - the type of element this queue stores
 */

public class LinkedQueue<T> implements Queue<T> {

    private Node<T> head;
    private Node<T> tail;

    private int size;

    public LinkedQueue() {
        clear();
        this.size = 0;
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        tail = head = null;
        size = 0;
    }

    @Override
    public boolean contains(java.lang.Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean containsAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isEmpty() {
        // Emptiness is judged by head alone, because removeHead nulls head but leaves tail on the
        // last removed node; add therefore resets both pointers when the queue is empty.
        return head == null;
    }

    @Override
    public Iterator iterator() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean remove(java.lang.Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public java.lang.Object[] toArray() {
        // Copies values from head to tail into a new array of exactly size elements; for example,
        // add(a), add(b), poll() leaves [b].
        java.lang.Object[] items = new java.lang.Object[size];
        Node<T> current = head;
        for (int idx = 0; idx < size; ++idx) {
            items[idx] = current.value;
            current = current.next;
        }
        return items;
    }

    @Override
    public java.lang.Object[] toArray(java.lang.Object[] objects) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean add(T item) {
        Node<T> node = new Node<>();
        node.value = item;
        // On an empty queue the new node becomes both head and tail, which replaces any stale tail
        // left by removeHead.
        if (isEmpty()) {
            tail = node;
            head = node;
            ++size;
            return true;
        }

        // Links the node after the current tail and advances tail. Null items are stored like any
        // other, so a null from peek or poll cannot tell an empty queue from a stored null.
        tail.next = node;
        tail = tail.next;
        ++size;
        return true;
    }

    @Override
    public T element() {
        // element and remove throw NoSuchElementException on an empty queue, while peek and poll
        // return null.
        if (isEmpty()) {
            throw new NoSuchElementException();
        }
        return head.value;
    }

    @Override
    public boolean offer(T t) {
        return add(t);
    }

    @Override
    public T peek() {
        if (isEmpty()) {
            return null;
        }
        return head.value;
    }

    @Override
    public T poll() {
        if (isEmpty()) {
            return null;
        }

        return removeHead();
    }

    @Override
    public T remove() {
        if (isEmpty()) {
            throw new NoSuchElementException();
        }

        return removeHead();
    }

    /**
     * The caller must ensure the queue is not empty. The old head's next link is cleared so the
     * removed node holds no reference into the queue.
     */
    private T removeHead() {
        Node<T> thisHead = head;
        head = head.next;
        thisHead.next = null;
        --size;
        return thisHead.value;
    }

    /**
     * Node is an inner class, so each node keeps a reference to its queue, and its own T shadows
     * the queue's T.
     */
    class Node<T> {
        public T value;
        public Node<T> next;

        private Node() {}
    }
}
