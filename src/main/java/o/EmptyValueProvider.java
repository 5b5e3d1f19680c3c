package o;

/** Gives the empty value of a collection type (EmptySetProvider gives the empty set). */
interface EmptyValueProvider {
    Object emptyValue();
}
