/*
 * Immutable name-value pair compared by both parts; a name that CommonUtils.isEmpty reports as
 * empty is stored as null. When an instance is serialized, writeReplace substitutes a
 * SerializedForm, and readResolve on that form rebuilds the pair through the public constructor.
 */
package app;

import java.io.Serializable;

class NamedValue implements Serializable {
    // Stable form written in place of the outer class during serialization.
    static class SerializedForm implements Serializable {
        /**
         * Changing this breaks reading of streams written with the current value.
         */
        private static final long serialVersionUID = -2488473066578201069L;
        private final String value;
        private final String name;

        private SerializedForm(String name, String value) {
         super();
            this.name = name;
            this.value = value;
        }

        private java.lang.Object readResolve() {
            // Going through the constructor applies the empty-name rule again on deserialization.
            return new NamedValue(this.name, this.value);
        }
    }

    private static final long serialVersionUID = 1;
    private final String name;
    private final String value;

    public NamedValue(ResultData result) {
        // The value comes from SdkConfig.currentValue() at construction time, not from result.
        this(result.getName(), SdkConfig.currentValue());
    }

    public NamedValue(String name, String value) {
     super();
        if(CommonUtils.isEmpty(name)) {
            // As a result, an empty name and a null name give equal objects with the same hash.
            name = null;
        }

        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        // Also returns false for null; a subclass instance can still compare equal.
        if(!(other instanceof NamedValue)) {
            return false;
        }

        NamedValue that = (NamedValue)other;
        boolean same = CommonUtils.areEqual(that.name, this.name);
        if(same) {
            same = CommonUtils.areEqual(that.value, this.value);
            if(!same) {
                return false;
            }

            return true;
        }

        return false;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int valueHash = 0;
        int nameHash = this.name == null ? 0 : this.name.hashCode();
        if(this.value != null) {
            valueHash = this.value.hashCode();
        }

        // Null parts count as 0, and equal name and value strings cancel out, so name "a" with
        // value "a" hashes to 0.
        return nameHash ^ valueHash;
    }

    private java.lang.Object writeReplace() {
        return new SerializedForm(this.name, this.value);
    }
}
