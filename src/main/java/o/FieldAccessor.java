/*
 * Abstract strategy for reading, storing and freezing a list held in an object field addressed by
 * a numeric offset; two shared instances are created once when the class loads and handed out by
 * the static getters.
 */
package o;

import java.util.List;

abstract class FieldAccessor {
    private static final FieldAccessor UNSAFE_ACCESSOR = new R$drawable();
    private static final FieldAccessor JAVA_ACCESSOR = new setGuideColor();

    static FieldAccessor getUnsafeAccessor() {
        return UNSAFE_ACCESSOR;
    }

    static FieldAccessor getJavaAccessor() {
        return JAVA_ACCESSOR;
    }

    abstract <L> List<L> getList(java.lang.Object target, long fieldOffset);
    abstract <L> void putList(java.lang.Object target, java.lang.Object list, long offset);
    abstract void makeImmutable(java.lang.Object message, long offset);
}
