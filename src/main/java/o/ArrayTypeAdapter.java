package o;

/** What an array pool needs to know of one array type (ByteArrayPool: byte[]). */
interface ArrayTypeAdapter<T> {
    int getArrayLength(T array);

    T newArray(int size);

    int getElementSizeInBytes();

    String getTag();
}
