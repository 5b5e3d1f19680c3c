/*
 * Read-only indexed collection with lookup by element and a text description.
 */
package o;

interface ItemCollection<T> {
    String describe();

    T get(int i);

    int indexOf(T t);

    int size();
}
