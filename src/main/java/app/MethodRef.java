package app;

/** The method that a MethodEntry refers to; no caller reads a member of it. */
public class MethodRef<T> {
}
