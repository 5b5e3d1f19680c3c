package o;

/** The bound of Tagged's type parameter; no caller reads a member of it. */
public interface TagValue {
}
