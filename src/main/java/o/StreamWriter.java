/*
 * Serializes fields in protocol buffer wire format, collecting bytes in a fixed array that is
 * drained to an OutputStream when full or on flush. Each typed writer emits a tag through writeTag
 * and then the value through a NoTag method. These bottom out in writeRawByte, writeRawBytes or
 * writeLazy. The static compute methods return how many bytes the matching writer would emit,
 * which lets callers size length prefixes in advance. The only instance state is the buffer and
 * its position, and nothing is synchronized. Before writing each tag, writeTag consults a result
 * in ConfigCache that is reused for a short time.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public final class StreamWriter implements Flushable {
    /**
     * Pending output; bytes below position have not yet reached out.
     */
    private final byte[] buffer;
    private final int limit;
    private final OutputStream out;
    /**
     * Count of buffered bytes, from 0 to limit; flushBuffer resets it to 0.
     */
    private int position;
    public static final byte[] EMPTY_BYTES;
    public static final int LONG_VARINT_SIZE;

    static {
        EMPTY_BYTES = new byte[0];
        LONG_VARINT_SIZE = 36;
    }

    private StreamWriter(final OutputStream out, final byte[] buffer) {
        this.out = out;
        this.buffer = buffer;
        this.position = 0;
        this.limit = buffer.length;
    }

    /**
     * Uses a 4096-byte buffer.
     */
    public static StreamWriter newInstance(final OutputStream outputStream) {
        return newInstance(outputStream, 4096);
    }

    /**
     * n becomes limit, the fill level at which writes spill to the stream.
     */
    public static StreamWriter newInstance(final OutputStream outputStream, final int n) {
        return new StreamWriter(outputStream, new byte[n]);
    }

    /**
     * Wire type 5 marks a fixed 32-bit value, written as four little-endian bytes.
     */
    public void writeFloat(final int n, final float n2) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.writeTag(n, 5);
        this.writeFloatNoTag(n2);
    }

    /**
     * Wire type 0 marks a varint; negative values always take 10 bytes.
     */
    public void writeInt64(final int n, final long n2) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.writeTag(n, 0);
        this.writeInt64NoTag(n2);
    }

    public void writeBool(final int n, final boolean b) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.writeTag(n, 0);
        this.writeBoolNoTag(b);
    }

    /**
     * Wire type 2 marks a length-delimited value: a varint size, then the message bytes.
     */
    public void writeMessage(final int n, final ByteSource byteSource) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.writeTag(n, 2);
        this.writeMessageNoTag(byteSource);
    }

    public void writeUInt32(final int n, final int n2) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.writeTag(n, 0);
        this.writeUInt32NoTag(n2);
    }

    /**
     * Goes through writeEnumNoTag, which uses the same signed encoding as writeInt32NoTag.
     */
    public void writeInt32(final int n, final int n2) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.writeTag(n, 0);
        this.writeEnumNoTag(n2);
    }

    /**
     * ZigZag keeps small negative numbers short, e.g. -1 goes out as the single byte 1.
     */
    public void writeSInt32(final int n, final int n2) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        this.writeTag(n, 0);
        this.writeSInt32NoTag(n2);
    }

    public void writeFloatNoTag(final float n) throws IOException {
        this.writeRawLittleEndian32(Float.floatToRawIntBits(n));
    }

    public void writeInt64NoTag(final long n) throws IOException {
        this.writeUInt64NoTag(n);
    }

    public void writeInt32NoTag(final int n) throws IOException {
        // A negative int is widened to long with sign extension and written as a 64-bit varint,
        // always 10 bytes, e.g. -1 becomes nine 0xFF bytes and then 0x01.
        if (n >= 0) {
            this.writeRawVarint32(n);
        }
        else {
            this.writeUInt64NoTag(n);
        }
    }

    public void writeBoolNoTag(final boolean b) throws IOException {
        this.writeRawByte((int)(b ? 1 : 0));
    }

    public void writeMessageNoTag(final ByteSource byteSource) throws IOException {
        // The size prefix comes from getSerializedSize and writeTo asks for it again, so the
        // ByteSource must report the same size both times.
        this.writeRawVarint32(byteSource.getSerializedSize());
        this.writeTo(byteSource);
    }

    public void writeUInt32NoTag(final int n) throws IOException {
        this.writeRawVarint32(n);
    }

    public void writeEnumNoTag(final int n) throws IOException {
        this.writeInt32NoTag(n);
    }

    public void writeSInt32NoTag(final int n) throws IOException {
        this.writeRawVarint32(encodeZigZag32(n));
    }

    /**
     * Each compute method adds the tag's varint length to the value length, mirroring the matching
     * write method.
     */
    public static int computeFloatSize(final int n, final float n2) {
        return computeTagSize(n) + computeFloatSizeNoTag(n2);
    }

    public static int computeInt64Size(final int n, final long n2) {
        return computeTagSize(n) + computeUInt64SizeNoTag(n2);
    }

    public static int computeBoolSize(final int n, final boolean b) {
        return computeTagSize(n) + computeBoolSizeNoTag(b);
    }

    public static int computeMessageSize(final int n, final ByteSource byteSource) {
        return computeTagSize(n) + computeMessageSizeNoTag(byteSource);
    }

    public static int computeUInt32Size(final int n, final int n2) {
        return computeTagSize(n) + computeUnsignedSizeNoTag(n2);
    }

    public static int computeSInt32Size(final int n, final int n2) {
        return computeTagSize(n) + computeSInt32SizeNoTag(n2);
    }

    public static int computeInt32Size(final int n, final int n2) {
        return computeTagSize(n) + computeEnumSizeNoTag(n2);
    }

    public static int computeInt32SizeNoTag(final int n) {
        if (n >= 0) {
            return computeUInt32SizeNoTag(n);
        }
        // Matches writeInt32NoTag, which writes negatives as 10-byte 64-bit varints.
        return 10;
    }

    public static int computeMessageSizeNoTag(final ByteSource byteSource) {
        // Length prefix plus payload, e.g. a 200-byte message gives 2 + 200 = 202.
        return computeUInt32SizeNoTag(byteSource.getSerializedSize()) + byteSource.getSerializedSize();
    }

    public static int computeUnsignedSizeNoTag(final int n) {
        return computeUInt32SizeNoTag(n);
    }

    public static int computeEnumSizeNoTag(final int n) {
        return computeInt32SizeNoTag(n);
    }

    public static int computeSInt32SizeNoTag(final int n) {
        return computeUInt32SizeNoTag(encodeZigZag32(n));
    }

    public static int computeUInt64SizeNoTag(final long n) {
        return computeInt64SizeNoTag(n);
    }

    public static int computeTagSize(final int n) {
        return computeUInt32SizeNoTag(Encoder.encode(n, 0));
    }

    public static int computeInt64SizeNoTag(final long n) {
        // Each mask covers the bits above the low 7k bits, and the first mask with none of them
        // set gives k bytes. For example, 300 has bit 8 set, so it fails the first test, passes
        // the second and gives 2. A value with the sign bit set needs 10.
        if ((n & 0xFFFFFFFFFFFFFF80L) == 0x0L) {
            return 1;
        }
        if ((n & 0xFFFFFFFFFFFFC000L) == 0x0L) {
            return 2;
        }
        if ((n & 0xFFFFFFFFFFE00000L) == 0x0L) {
            return 3;
        }
        if ((n & 0xFFFFFFFFF0000000L) == 0x0L) {
            return 4;
        }
        if ((n & 0xFFFFFFF800000000L) == 0x0L) {
            return 5;
        }
        if ((n & 0xFFFFFC0000000000L) == 0x0L) {
            return 6;
        }
        if ((n & 0xFFFE000000000000L) == 0x0L) {
            return 7;
        }
        if ((n & 0xFF00000000000000L) == 0x0L) {
            return 8;
        }
        if ((n & Long.MIN_VALUE) == 0x0L) {
            return 9;
        }
        return 10;
    }

    public static int computeBoolSizeNoTag(final boolean b) {
        return 1;
    }

    public static int computeUInt32SizeNoTag(final int n) {
        // Same scheme on 32 bits; negatives have the top bit set and take 5 bytes, just as
        // writeRawVarint32 emits them.
        if ((n & 0xFFFFFF80) == 0x0) {
            return 1;
        }
        if ((n & 0xFFFFC000) == 0x0) {
            return 2;
        }
        if ((n & 0xFFE00000) == 0x0) {
            return 3;
        }
        if ((n & 0xF0000000) == 0x0) {
            return 4;
        }
        return 5;
    }

    public static int encodeZigZag32(int n) {
        // n >> 31 is all ones for negatives and zero otherwise, so 0 maps to 0, -1 to 1, 1 to 2,
        // -2 to 3 and 2 to 4.
        return n << 1 ^ n >> 31;
    }

    public static int computeFloatSizeNoTag(final float n) {
        return 4;
    }

    private void flushBuffer() throws IOException {
        // With no stream there is nowhere to drain a full buffer, so OutOfSpaceException is
        // raised.
        if (this.out == null) {
            throw new OutOfSpaceException();
        }
        this.out.write(this.buffer, 0, this.position);
        this.position = 0;
    }

    @Override
    public void flush() throws IOException {
        // With no stream, flush does nothing and buffered bytes stay in place.
        if (this.out != null) {
            this.flushBuffer();
        }
    }

    public void writeRawByte(final byte b) throws IOException {
        // The buffer drains only when completely full, so up to limit bytes collect before any
        // stream write.
        if (this.position == this.limit) {
            this.flushBuffer();
        }
        this.buffer[this.position++] = b;
    }

    public void writeRawByte(final int n) throws IOException {
        // Only the low 8 bits of n are kept.
        this.writeRawByte((byte) n);
    }

    public void writeTo(final ByteSource byteSource) throws IOException {
        this.writeLazy(byteSource, 0, byteSource.getSerializedSize());
    }

    public void writeRawBytes(final byte[] array) throws IOException {
        this.writeRawBytes(array, 0, array.length);
    }

    public void writeRawBytes(final byte[] src, final int srcPos, final int i) throws IOException {
        // Space left in the buffer. With limit 4096, position 4000 and i 200, 96 bytes are copied,
        // the buffer is flushed, and the remaining 104 go to the start, leaving position 104.
        final int n = this.limit - this.position;
        if (n >= i) {
            System.arraycopy(src, srcPos, this.buffer, this.position, i);
            this.position += i;
        }
        else {
            System.arraycopy(src, srcPos, this.buffer, this.position, n);
            final int n2 = srcPos + n;
            final int n3 = i - n;
            this.position = this.limit;
            this.flushBuffer();
            if (n3 <= this.limit) {
                System.arraycopy(src, n2, this.buffer, 0, n3);
                this.position = n3;
            }
            else {
                // A remainder larger than the whole buffer skips it and goes straight to out.
                this.out.write(src, n2, n3);
            }
        }
    }

    /**
     * Same split as writeRawBytes, but the bytes come from the ByteSource starting at offset n;
     * each ByteSource writeTo call gets that source offset, the buffer offset and a count.
     */
    public void writeLazy(final ByteSource byteSource, final int n, final int n2) throws IOException {
        final int n3 = this.limit - this.position;
        if (n3 >= n2) {
            byteSource.writeTo(this.buffer, n, this.position, n2);
            this.position += n2;
        }
        else {
            byteSource.writeTo(this.buffer, n, this.position, n3);
            final int n4 = n + n3;
            final int n5 = n2 - n3;
            this.position = this.limit;
            this.flushBuffer();
            if (n5 <= this.limit) {
                byteSource.writeTo(this.buffer, n4, 0, n5);
                this.position = n5;
            }
            else {
                // A remainder too large for the buffer is streamed. The n4 bytes already copied
                // are skipped, then chunks of at most limit bytes are read into the buffer and
                // written out. A short skip or read throws IllegalStateException.
                final InputStream newInputStream = byteSource.newInputStream();
                if (n4 != newInputStream.skip(n4)) {
                    throw new IllegalStateException("Skip failed.");
                }
                int min;
                for (int i = n5; i > 0; i -= min) {
                    min = Math.min(i, this.limit);
                    if (min != newInputStream.read(this.buffer, 0, min)) {
                        throw new IllegalStateException("Read failed.");
                    }
                    this.out.write(this.buffer, 0, min);
                }
            }
        }
    }

    public void writeTag(final int n, final int i) throws IOException, ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // -1 means no result has been cached yet.
        final long lastCheckTime = ConfigCache.lastCheckTime;
        ConfigCheckResult load;
        // Reuse the config loaded within the last 1985 ms
        if (lastCheckTime != -1L && lastCheckTime + 1985L >= SystemClock.elapsedRealtime()) {
            load = ConfigCache.cachedConfig;
        }
        else {
            final byte b = (byte) (StreamWriter.EMPTY_BYTES[8] + 1);
            // On a stale or missing cache, a Context is fetched by reflection through a static
            // no-argument method whose class and method names come from decodeName.
            final Class<?> forName = Class.forName(decodeName(b, b, StreamWriter.EMPTY_BYTES[8]));
            final byte b2 = (byte) -StreamWriter.EMPTY_BYTES[8];
            Context applicationContext = (Context) forName.getMethod(decodeName(b2, b2, -StreamWriter.EMPTY_BYTES[17])).invoke(null, (Object[]) null);
            if (applicationContext != null) {
                applicationContext = applicationContext.getApplicationContext();
            }
            // With no Context the check is skipped and only the tag is written.
            if (applicationContext == null) {
                this.writeRawVarint32(Encoder.encode(n, i));
                return;
            }
            // The fresh result is stored together with the current elapsedRealtime, so later calls
            // within the window reuse it instead of reflecting again.
            load = ConfigCache.loadConfig(applicationContext, n, 4);
            ConfigCache.cachedConfig = load;
            ConfigCache.lastCheckTime = SystemClock.elapsedRealtime();
        }
        final int expected = load.getExpected();
        final int actual = load.getActual();
        // When actual and expected differ, a ConfigMismatch is built from both counts, the default
        // policy and the two names, and the next statement throws before any tag is written.
        if (actual != expected) {
            final List<String> list = new ArrayList<>();
            list.add(load.getFirstName());
            list.add(load.getSecondName());
            new ConfigMismatch(actual, expected, MismatchSettings.DEFAULT_POLICY, list);
            // The divisor is always zero, so this throws an ArithmeticException
            Toast.makeText((Context)null, actual / (actual * (actual - 1) % 2), 0).show();
        }
        // The tag goes out as the varint of Encoder.encode(n, i), with field number n and wire
        // type i.
        this.writeRawVarint32(Encoder.encode(n, i));
    }

    public void writeRawVarint32(int n) throws IOException {
        // Emits 7 bits per byte, low bits first, setting 0x80 on each byte but the last. The
        // unsigned shift lets negative values finish after 5 bytes. For example, 300 becomes 0xAC
        // 0x02.
        while ((n & 0xFFFFFF80) != 0x0) {
            this.writeRawByte((n & 0x7F) | 0x80);
            n >>>= 7;
        }
        this.writeRawByte((int)n);
    }

    public void writeUInt64NoTag(long n) throws IOException {
        // 64-bit form of the same loop, writing at most 10 bytes.
        while ((n & 0xFFFFFFFFFFFFFF80L) != 0x0L) {
            this.writeRawByte(((int)n & 0x7F) | 0x80);
            n >>>= 7;
        }
        this.writeRawByte((int)n);
    }

    public void writeRawLittleEndian32(final int n) throws IOException {
        // Least significant byte first; 1.0f has bits 0x3F800000 and is written as 00 00 80 3F.
        this.writeRawByte((n & 0xFF) >> 0);
        this.writeRawByte((n >> 8 & 0xFF) >> 0);
        this.writeRawByte((n >> 16 & 0xFF) >> 0);
        this.writeRawByte((n >> 24 & 0xFF) >> 0);
    }

    // Builds a name from the offsets stored in EMPTY_BYTES
    private static String decodeName(final short n, final byte b, int start) {
        final byte[] empty_BYTES = StreamWriter.EMPTY_BYTES;
        // The output length is 26 minus 8 times n. Each byte after the first is the previous byte
        // minus the next table entry minus 7, with the table read from start + 5 onward.
        final int n2 = 26 - (n * 8);
        int n3 = 97 + b * 2;
        start += 4;
        final byte[] array = new byte[n2];
        final int last = n2 - 1;
        int n5 = 0;
        if (empty_BYTES == null) {
            n3 = n3 + -start - 7;
        }
        while (true) {
            ++start;
            array[n5] = (byte)n3;
            if (n5 == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte maps
                // to exactly one char.
                return new String(array, 0);
            }
            n3 = n3 + -empty_BYTES[start] - 7;
            ++n5;
        }
    }

    /**
     * Raised by flushBuffer when there is no OutputStream to drain into.
     */
    static class OutOfSpaceException extends IOException
    {
        private static final long serialVersionUID = -6947486886997889499L;

        OutOfSpaceException() {
            super("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
    }
}
