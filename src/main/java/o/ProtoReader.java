/*
 * Base for readers of protocol-buffer wire data. It declares the varint, fixed-width, zigzag,
 * string and message reads that subclasses implement, plus limits handled through pushLimit and
 * popLimit. newInstance builds the array-backed subclass over a slice and pushes a limit equal to
 * the slice length, so reads stop at the end of the slice.
 */
package o;

public abstract class ProtoReader {
	int recursionLimit = 100;

	int position;

	private int sizeLimit = Integer.MAX_VALUE;

	private boolean done = false;

	ReaderWrapper input;

	static ProtoReader newInstance(final byte[] array, final int n, final int n2, final boolean b) {
		ProtoReader codedInputStream = new ArrayProtoReader(array, n, n2, false);
		try {
			codedInputStream.pushLimit(n2);
		} catch (DetectionInfo invalidProtocolBufferException) {
			// The checked exception from pushLimit becomes an unchecked IllegalArgumentException,
			// so callers need no throws clause.
			throw new IllegalArgumentException(invalidProtocolBufferException);
		}
		return codedInputStream;
	}

	ProtoReader() {
	}

	public static long decodeZigZag(final long n) {
		// Undoes zigzag encoding. An input of 3 gives 1 ^ -1 = -2 and an input of 4 gives 2 ^ 0 =
		// 2, so odd inputs map to negative values.
		return n >>> 1 ^ -(1L & n);
	}

	public static int decodeZigZag(final int n) {
		return n >>> 1 ^ -(n & 1);
	}

	public abstract int pushLimit(final int p0) throws DetectionInfo;

	public abstract int readEnum();

	public abstract String readString();

	public abstract double readDouble();

	public abstract float readFloat();

	public abstract int readUInt32();

	public abstract int readSInt32Value();

	public abstract int readSFixed32();

	public abstract long readUInt64();

	public abstract long readSInt64();

	public abstract boolean readBoolean();

	public abstract long readFixed64();

	public abstract int getLastTag();

	public abstract int readInt32();

	public abstract long readInt64();

	abstract long readRawVarint64Fallback();

	public abstract int getBytesUntilLimit();

	public abstract int readRawVarint32();

	public abstract long readRawVarint64();

	public abstract String readStringRequireUtf8();

	public abstract void setSizeLimit(final int p0);

	public abstract boolean isAtEnd();

	public abstract ByteSequence readMessage();

	public abstract void popLimit(final int p0);

	public abstract boolean skipField(final int p0) throws DetectionInfo;
}
