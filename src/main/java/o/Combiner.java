package o;

/** The combiner that an ImmutableHolder holds beside its flag; no caller reads a member of it. */
public class Combiner<T> {
}
