/*
 * Builds a ByteData of a fixed size: callers write into getOutput(), which wraps a buffer of that
 * size, and then call build(). build() finishes the output and wraps the same buffer without
 * copying it.
 */
package o;

final class ByteSink {
    private final byte[] buffer;
    private final ArrayOutput output;

    ByteSink(int size) {
        buffer = new byte[size];
        output = ArrayOutput.forArray(buffer);
    }

    public final ByteData build() {
        // The output is finished before the buffer is wrapped, so all writes are done before the
        // result exists.
        output.finish();
        return new ArrayByteString(buffer);
    }

    public final ArrayOutput getOutput() {
        return output;
    }
}
