/*
 * Maps two enabled flags to a count mode; native counting only matters once Java counting is on.
 */
package o;

public enum ObjectCountMode {
    NONE,
    JAVA_ONLY,
    ALL;

    /**
     * Example: (false, true) gives NONE and (true, false) gives JAVA_ONLY.
     */
    static ObjectCountMode of(boolean isJavaEnabled, boolean isNativeEnabled) {
        if (!isJavaEnabled) {
            return NONE;
        }

        if (!isNativeEnabled) {
            return JAVA_ONLY;
        }

        return ALL;
    }

    static ObjectCountMode fromStructure(StructureSource structureSource) {
        boolean isJavaEnabled = structureSource.type == 2;
        // A field equal to 2 marks that side enabled; any other value disables it.
        boolean isNativeEnabled = structureSource.secondary == 2;

        return of(isJavaEnabled, isNativeEnabled);
    }
}
