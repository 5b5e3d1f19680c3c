/*
 * Immutable holder for a single String, set at construction and read through get.
 */
package o;

public interface Wrappers {

    class StringHolder {
        final String value;

        public StringHolder(String value) {
            this.value = value;
        }

        public String get() {
            return value;
        }
    }
}
