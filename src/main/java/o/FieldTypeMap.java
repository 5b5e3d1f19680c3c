/*
 * Builds a table once, when the class loads, that maps each ProtoFieldType ordinal to a fixed case
 * number from 1 to 17, so switch statements can branch on stable numbers instead of ordinals. Each
 * assignment sits in its own try block that ignores NoSuchFieldError. A constant missing from the
 * enum at run time therefore skips only its own entry, and the other entries and class
 * initialisation still go ahead.
 */
package o;

// Maps field type ordinals to switch case numbers, tolerating missing enum constants.
final class FieldTypeMap {
    /**
     * The array is sized to the enum's length at load time, and any ordinal without an entry stays
     * 0, which matches none of the assigned case numbers.
     */
    static final int[] TYPE_INDEX = new int[ProtoFieldType.values().length];

    static {
        try {
            // Example: if BOOL has ordinal 0, then TYPE_INDEX[0] becomes 1.
            TYPE_INDEX[ProtoFieldType.BOOL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.BYTES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.FIXED32.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.SFIXED32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.SFIXED64.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.FLOAT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.ENUM.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.INT32.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.UINT32.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.INT64.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.UINT64.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.MESSAGE.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.SINT32.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.SINT64.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        try {
            TYPE_INDEX[ProtoFieldType.STRING.ordinal()] = 17;
        } catch (NoSuchFieldError e) {
        }
    }
}
