/*
 * Declares package-private operations on numbered fields in scalar, list, message and map forms.
 * All but getFieldCount declare WireException.Read as their failure.
 */
package o;

import java.util.List;
import java.util.Map;

interface ProtoStream {
    @Deprecated
    void writeRepeated(int field) throws WireException.Read;

    /**
     * Overloads differ only by parameter types, so the argument's static type picks the method,
     * e.g. an int literal selects this form, not the long one.
     */
    void writeRepeated(int field, int value) throws WireException.Read;

    /**
     * A long argument, or an int cast to long, selects this overload.
     */
    void writeRepeated(int field, long value) throws WireException.Read;

    @Deprecated
    void writeRepeated(int field, java.lang.Object value, Schema schema) throws WireException.Read;

    /**
     * List<Message> and List<?> both erase to List, but this form has two parameters and the
     * Schema form three, so the two stay distinct.
     */
    void writeRepeated(int field, List<Message> messages) throws WireException.Read;

    @Deprecated
    void writeRepeated(int field, List<?> values, Schema schema) throws WireException.Read;

    /**
     * Methods shaped (int, List, boolean) erase to the same signature, so each name can carry at
     * most one; a second under the same name would not compile.
     */
    void writeRepeated(int field, List<Integer> values, boolean flag) throws WireException.Read;

    void writeFixed(int field, int value) throws WireException.Read;

    void writeFixed(int field, long value) throws WireException.Read;

    void writeFixed(int field, java.lang.Object value, Schema schema) throws WireException.Read;

    void writeFixed(int field, List<Long> values, boolean flag) throws WireException.Read;

    <K, V> void writeFixed(int field, MapField<K, V> mapField, Map<K, V> map) throws WireException.Read;

    void writeDoubleList(int field, List<java.lang.Double> values, boolean flag) throws WireException.Read;

    /**
     * Takes a single int rather than a list, unlike the other writeFloatList.
     */
    void writeFloatList(int field, int value) throws WireException.Read;

    void writeFloatList(int field, List<java.lang.Float> values, boolean flag) throws WireException.Read;

    void writeBooleanList(int field, List<Boolean> values, boolean flag) throws WireException.Read;

    void writeIntList1(int field, List<Integer> values, boolean flag) throws WireException.Read;

    void writeIntList2(int field, List<Integer> values, boolean flag) throws WireException.Read;

    void writeIntList3(int field, List<Integer> values, boolean flag) throws WireException.Read;

    void writeLongList1(int field, List<Long> values, boolean flag) throws WireException.Read;

    void writeLongList2(int field, List<Long> values, boolean flag) throws WireException.Read;

    void writeIntList4(int field, List<Integer> values, boolean flag) throws WireException.Read;

    /**
     * The only member that declares no checked exception.
     */
    int getFieldCount();

    void setField(int field, double value) throws WireException.Read;

    void setField(int field, int value) throws WireException.Read;

    void setField(int field, long value) throws WireException.Read;

    void setField(int field, List<Long> values, boolean flag) throws WireException.Read;

    void setField(int field, boolean value) throws WireException.Read;

    void readField(int field, int value) throws WireException.Read;

    void readField(int field, long value) throws WireException.Read;

    void readField(int field, String value) throws WireException.Read;

    /**
     * Has no boolean, unlike the List<Long> readField below, so the two do not clash after
     * erasure.
     */
    void readField(int field, List<String> values) throws WireException.Read;

    void readField(int field, List<Long> values, boolean flag) throws WireException.Read;

    @Deprecated
    void writeField(int field) throws WireException.Read;

    void writeField(int field, float value) throws WireException.Read;

    void writeField(int field, int value) throws WireException.Read;

    void writeField(int field, long value) throws WireException.Read;

    /**
     * Takes any Object with no Schema; an argument whose static type is Message picks the more
     * specific Message overload instead.
     */
    void writeField(int field, java.lang.Object value) throws WireException.Read;

    void writeField(int field, List<?> values, Schema schema) throws WireException.Read;

    void writeField(int field, List<Integer> values, boolean flag) throws WireException.Read;

    void writeField(int field, Message message) throws WireException.Read;
}
