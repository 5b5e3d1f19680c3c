package o;

/** What an ActionEntry is applied to; no caller reads a member of it. */
public interface ActionTarget {
}
