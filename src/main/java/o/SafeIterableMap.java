/*
 * Insertion-ordered map kept as a doubly linked list of nodes, searched by linear scan, that can
 * be changed while it is being iterated. Every iterator it hands out is registered in a weak map.
 * Before unlinking a node, remove tells each iterator about it, so an iterator whose cursor or end
 * sits on that node can step past it while the node's links are still intact. Ascending and
 * descending iterators stop at the last node present when they were created, while
 * IteratorWithAdditions follows live next links and also visits entries added during iteration.
 * put never replaces an existing value.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    /**
     * mStart and mEnd are the oldest and newest nodes; both are null exactly when the map is
     * empty.
     */
    private Node<K, V> mEnd;
    /**
     * Weak keys let iterators the caller no longer holds be discarded instead of being notified on
     * every remove; only the keys matter.
     */
    private WeakHashMap<SupportRemove<K, V>, Boolean> mIterators = new WeakHashMap<>();
    Node<K, V> mStart;
    private int mSize = 0;

    // Notified before a node is unlinked so live iterators can step past it.
    interface SupportRemove<K, V> {
        void supportRemove(Node<K, V> node);
    }

    /**
     * Walks from mStart comparing keys with equals, so the cost grows with size; returns null when
     * no node matches.
     */
    protected Node<K, V> find(K key) {
        Node<K, V> node = this.mStart;
        while (node != null && !node.key.equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Links the node after mEnd, or makes it both ends of an empty list, and counts it; duplicates
     * are not checked here, which is why put calls find first.
     */
    protected Node<K, V> appendNode(K key, V value) {
        Node<K, V> node = new Node<>(key, value);
        this.mSize++;
        Node<K, V> last = this.mEnd;
        if (last == null) {
            this.mStart = node;
            this.mEnd = node;
        } else {
            last.next = node;
            node.prev = last;
            this.mEnd = node;
        }
        return node;
    }

    // Adds the entry only when the key is absent; otherwise returns the existing value.
    public V put(K key, V value) {
        Node<K, V> existing = find(key);
        if (existing != null) {
            return existing.value;
        }
        // Example: put(a,1) returns null, and a later put(a,2) returns 1 while a still maps to 1.
        appendNode(key, value);
        return null;
    }

    /**
     * Returns the removed value, or null when the key is absent and nothing changes.
     */
    public V remove(K key) {
        Node<K, V> toRemove = find(key);
        if (toRemove == null) {
            return null;
        }
        this.mSize--;
        // Iterators are notified while the node's prev and next are still set, because their
        // supportRemove steps along those links; after unlinking they would walk from a detached
        // node.
        if (!this.mIterators.isEmpty()) {
            for (SupportRemove<K, V> supportRemove : this.mIterators.keySet()) {
                supportRemove.supportRemove(toRemove);
            }
        }
        // Bridges the neighbours, moving mStart or mEnd when the node sat at an end.
        if (toRemove.prev != null) {
            toRemove.prev.next = toRemove.next;
        } else {
            this.mStart = toRemove.next;
        }
        if (toRemove.next != null) {
            toRemove.next.prev = toRemove.prev;
        } else {
            this.mEnd = toRemove.prev;
        }
        toRemove.next = null;
        toRemove.prev = null;
        return toRemove.value;
    }

    public int size() {
        return this.mSize;
    }

    @Override // java.lang.Iterable
    public Iterator<Map.Entry<K, V>> iterator() {
        // Bounded by the current mEnd, so nodes appended later lie past this iterator's end and
        // are not visited.
        Ascending_Iterator iterator = new Ascending_Iterator(this.mStart, this.mEnd);
        this.mIterators.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Starts at the newest node and stops at the node that was oldest at creation.
        Descending_Iterator iterator = new Descending_Iterator(this.mEnd, this.mStart);
        this.mIterators.put(iterator, false);
        return iterator;
    }

    public IteratorWithAdditions iteratorWithAdditions() {
        IteratorWithAdditions iteratorWithAdditions = new IteratorWithAdditions();
        this.mIterators.put(iteratorWithAdditions, false);
        return iteratorWithAdditions;
    }

    /**
     * Oldest entry, or null when empty; nodes implement Map.Entry, so they are returned directly.
     */
    public Map.Entry<K, V> eldest() {
        return this.mStart;
    }

    public Map.Entry<K, V> newest() {
        return this.mEnd;
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Equal only when sizes match and entries match pair by pair in insertion order, so the
        // same entries added in a different order compare unequal.
        if (size() != other.size()) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (it.hasNext() && otherIt.hasNext()) {
            java.lang.Object next = it.next();
            java.lang.Object otherNext = otherIt.next();
            if ((next == null && otherNext != null) || (next != null && !next.equals(otherNext))) {
                return false;
            }
        }
        return !it.hasNext() && !otherIt.hasNext();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Sum of the entry hashes, so unlike equals this value does not depend on order.
        Iterator<Map.Entry<K, V>> it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            hash += it.next().hashCode();
        }
        return hash;
    }

    @Override // java.lang.Object
    public String toString() {
        // Example: entries a=1 then b=2 give "[a=1, b=2]", and an empty map gives "[]".
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            sb.append(it.next().toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * List node that also serves as the map entry; key and value are final and setValue throws, so
     * a mapping changes only through remove and put.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        Node<K, V> next;
        final K key;
        Node<K, V> prev;
        final V value;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.key;
        }

        @Override // java.util.Map.Entry
        public V getValue() {
            return this.value;
        }

        @Override // java.util.Map.Entry
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override // java.lang.Object
        public String toString() {
            return this.key + "=" + this.value;
        }

        @Override // java.lang.Object
        public boolean equals(java.lang.Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node other = (Node) obj;
            // Compares both key and value with equals, so a null key or value throws
            // NullPointerException here and in hashCode.
            return this.key.equals(other.key) && this.value.equals(other.value);
        }

        @Override // java.lang.Object
        public int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }
    }

    /**
     * Iterates from a start node to a fixed end node, with the direction supplied by subclasses
     * through forward and backward; hasNext is true while cursor is not null.
     */
    static abstract class BaseIterator<K, V> implements Iterator, SupportRemove<K, V> {
        Node<K, V> end;
        Node<K, V> cursor;

        @Override // java.util.Iterator
        public java.lang.Object next() {
            return nextEntry();
        }

        BaseIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            this.cursor = start;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.cursor != null;
        }

        @Override // o.SafeIterableMap.SupportRemove
        public void supportRemove(Node<K, V> node) {
            Node<K, V> end = this.end;
            if (end == node && node == this.cursor) {
                end = null;
                this.cursor = null;
                this.end = null;
            }
            if (end == node) {
                this.end = backward(end);
            }
            if (this.cursor == node) {
                this.cursor = nextNode();
            }
        }

        private Node<K, V> nextNode() {
            Node<K, V> cursor = this.cursor;
            Node<K, V> end = this.end;
            // Returning null once the cursor reaches end is what bounds the iteration.
            if (cursor == end || end == null) {
                return null;
            }
            return forward(cursor);
        }

        /**
         * Returns the entry under the cursor and advances; once exhausted it returns null instead
         * of throwing.
         */
        public Map.Entry<K, V> nextEntry() {
            Node<K, V> current = this.cursor;
            this.cursor = nextNode();
            return current;
        }

        abstract Node<K, V> backward(Node<K, V> node);

        abstract Node<K, V> forward(Node<K, V> node);
    }

    /**
     * Iterator that reads mStart and each next link live, so entries appended during iteration are
     * visited too.
     */
    public class IteratorWithAdditions implements Iterator, SupportRemove<K, V> {
        private Node<K, V> current;
        /**
         * True before the first next call, or after the head entry under the iterator was removed.
         */
        private boolean beforeStart = true;

        @Override // java.util.Iterator
        public java.lang.Object next() {
            return nextEntry();
        }

        IteratorWithAdditions() {
        }

        @Override // o.SafeIterableMap.SupportRemove
        public void supportRemove(Node<K, V> node) {
            // A removed current node steps back to its prev, whose next becomes the removed node's
            // successor once it is unlinked; with no prev, the iterator returns to before start,
            // so the next call reads the new mStart.
            Node<K, V> current = this.current;
            if (node == current) {
                Node<K, V> previous = current.prev;
                this.current = previous;
                this.beforeStart = previous == null;
            }
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            if (!this.beforeStart) {
                Node<K, V> current = this.current;
                return (current == null || current.next == null) ? false : true;
            }
            return SafeIterableMap.this.mStart != null;
        }

        public Map.Entry<K, V> nextEntry() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.current = SafeIterableMap.this.mStart;
            } else {
                Node<K, V> current = this.current;
                this.current = current != null ? current.next : null;
            }
            return this.current;
        }
    }

    /**
     * Walks from newest to oldest: forward follows prev and backward follows next.
     */
    static class Descending_Iterator<K, V> extends BaseIterator<K, V> {
        Descending_Iterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // o.SafeIterableMap.BaseIterator
        Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }

        @Override // o.SafeIterableMap.BaseIterator
        Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Walks from oldest to newest: forward follows next and backward follows prev.
     */
    static class Ascending_Iterator<K, V> extends BaseIterator<K, V> {
        Ascending_Iterator(Node<K, V> start, Node<K, V> end) {
            super(start, end);
        }

        @Override // o.SafeIterableMap.BaseIterator
        Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }

        @Override // o.SafeIterableMap.BaseIterator
        Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }
    }
}
