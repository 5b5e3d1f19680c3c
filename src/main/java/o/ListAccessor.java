/*
 * Declares a reader that pulls typed values one at a time. Scalar reads return int, long, double,
 * float, boolean, string or byte-sequence values, while the list variants take a caller-supplied
 * list and return nothing. Message reads need an ObjectSchema for the target type plus an
 * ExtensionLookup, and readMap takes a MapEntryDescriptor for its key and value types. skipField
 * is the only method that declares the checked ParseFailureException.
 */
package o;

import java.util.List;
import java.util.Map;

interface ListAccessor {
    int readInt();

    long readLong();

    void readIntList(List<Integer> values);

    double readDouble();

    void readIntValues(List<Integer> values);

    int readIntValue();

    void readDoubleList(List<java.lang.Double> values);

    /**
     * Deprecated; readMessageList has the same parameter list.
     */
    @Deprecated
    <T> void readLegacyMessageList(List<T> values, ObjectSchema<T> schema, ExtensionLookup extensions);

    int readIntField();

    void readStringList(List<String> values);

    int readIntEntry();

    void readStringValues(List<String> values);

    long readLongValue();

    void readBooleanList(List<Boolean> values);

    String readString();

    void readIntItems(List<Integer> values);

    long readLongField();

    void readLongList(List<Long> values);

    long readLongEntry();

    void readIntEntries(List<Integer> values);

    ByteSequence readBytes();

    void readBytesList(List<ByteSequence> values);

    String readStringValue();

    void readIntElements(List<Integer> values);

    void readIntNumbers(List<Integer> values);

    boolean readBoolean();

    int readIntNumber();

    void readLongValues(List<Long> values);

    int readIntCode();

    long readLongNumber();

    int readIntItem();

    void readLongItems(List<Long> values);

    /**
     * Deprecated; readMessage takes the same schema and extensions arguments.
     */
    @Deprecated
    <T> T readLegacyMessage(ObjectSchema<T> schema, ExtensionLookup extensions);

    void readLongEntries(List<Long> values);

    <T> void readMessageList(List<T> values, ObjectSchema<T> schema, ExtensionLookup extensions);

    <K, V> void readMap(Map<K, V> map, MapEntryDescriptor<K, V> entryDescriptor, ExtensionLookup extensions);

    boolean skipField() throws ParseFailureException;

    float readFloat();

    void readLongElements(List<Long> values);

    int nextInt();

    <T> T readMessage(ObjectSchema<T> schema, ExtensionLookup extensions);

    void readFloatList(List<java.lang.Float> values);
}
