package o;

/** The registry that hands itself to a ClassNameComparator; no caller reads a member of it. */
public class ComponentRegistry {
}
