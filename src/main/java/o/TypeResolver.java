package o;

/** Tells whether a type can be resolved, and resolves it (UnsupportedTypeResolver resolves none). */
interface TypeResolver {
    Resolution resolve(Class<?> type);

    boolean isResolvable(Class<?> type);
}
