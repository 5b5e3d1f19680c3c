package o;

/**
 * Determines the scope for a given name.
 */
public interface ScopeResolver {

    /**
     * An enum constant that defines scope.
     */
    public enum Scope {

        NONE(0),

        SDK(1),

        GLOBAL(2),

        /**
         * Code 3 equals SDK's 1 OR GLOBAL's 2 as bits.
         */
        COMBINED(3);

        /**
         * Constants are listed in code order, so each one's index equals its code.
         */
        private static final Scope[] ALL;

        static {
            ALL = new Scope[] {
                    NONE, SDK, GLOBAL, COMBINED
            };
        }

        private final int code;

        /**
         * Defines scope values
         * @param code the integer scope value for this Scope
         */
        Scope(int code) {

            this.code = code;
        }

        /**
         * @return the integer representation of the scope
         */
        public int getCode() {

            return this.code;
        }
    }

    /**
     * @param path the name to resolve
     *
     * @return The targeted scope
     */
    Scope resolveScope(String path);
}
