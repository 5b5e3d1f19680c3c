package o;

/** Base of CollectionUtils in its chain of collection helpers; it adds no member that they call. */
public class CollectionUtilsBase {
}
