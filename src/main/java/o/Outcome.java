/*
 * Abstract result that carries a value, a code and a priority; of() gives a null code and the
 * HIGHEST priority.
 */
package o;

public abstract class Outcome<T> {
    public static <T> Outcome<T> of(T value) {
        return new OutcomeImpl<>(null, value, Priority.HIGHEST);
    }

    public abstract T getValue();

    public abstract Integer getCode();

    public abstract Priority getPriority();
}
