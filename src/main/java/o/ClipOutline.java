/*
 * Holds a byte payload with a label, a list of byte chunks and a title, plus mutable state: a bit
 * length, two optional bounds and a free-form tag. The bit length starts at eight bits per payload
 * byte and can be overwritten later. Two index values are fixed at construction, and -1 in either
 * one means the object has no indices.
 */
package o;

import java.util.List;

public final class ClipOutline {
    private final byte[] data;
    private int bitLength;
    private final String label;
    private final List<byte[]> chunks;
    private final String title;
    private Integer secondBound;
    private Integer firstBound;
    private final int secondIndex;
    private final int firstIndex;
    private java.lang.Object tag;

    /**
     * Delegates with -1 for both indices, so hasIndices returns false for any object built through
     * this constructor.
     */
    public ClipOutline(byte[] data, String label, List<byte[]> chunks, String title) {
        this(data, label, chunks, title, -1, -1);
    }

    public ClipOutline(byte[] data, String label, List<byte[]> chunks, String title, int firstIndex, int secondIndex) {
        this.data = data;
        // A null payload gives a bit length of 0, and a 4-byte array gives 32.
        this.bitLength = data == null ? 0 : data.length * 8;
        this.label = label;
        this.chunks = chunks;
        this.title = title;
        this.secondIndex = secondIndex;
        this.firstIndex = firstIndex;
    }

    public byte[] getData() {
        return data;
    }

    public int getBitLength() {
        return bitLength;
    }

    public void setBitLength(int bitLength) {
        this.bitLength = bitLength;
    }

    public String getLabel() {
        return label;
    }

    public List<byte[]> getChunks() {
        return chunks;
    }

    public String getTitle() {
        return title;
    }

    public void setSecondBound(Integer secondBound) {
        this.secondBound = secondBound;
    }

    public void setFirstBound(Integer firstBound) {
        this.firstBound = firstBound;
    }

    public java.lang.Object getTag() {
        return tag;
    }

    public void setTag(java.lang.Object tag) {
        this.tag = tag;
    }

    /**
     * True only when both indices are zero or more, so one negative index is enough to return
     * false.
     */
    public boolean hasIndices() {
        return secondIndex >= 0 && firstIndex >= 0;
    }

    public int getSecondIndex() {
        return secondIndex;
    }

    public int getFirstIndex() {
        return firstIndex;
    }
}
