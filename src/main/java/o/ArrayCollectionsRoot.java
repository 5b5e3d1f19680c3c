package o;

/** Base of ArrayCollectionsBase, which adds nothing to it; no caller reads a member of it. */
public class ArrayCollectionsRoot {
}
