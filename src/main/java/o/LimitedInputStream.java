/*
 * Wraps another stream and counts down a byte budget in remaining, so read, skip and available
 * never go past it, and read returns -1 once it reaches 0. mark records the budget alongside the
 * inner stream's mark, and reset restores both, so bytes read again after a reset are counted
 * again.
 */
package o;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import androidx.core.util.Preconditions;

final class LimitedInputStream extends FilterInputStream
{
    /**
     * -1 means no mark has been set; reset checks for it.
     */
    private long markPosition;
    private long remaining;

    {
        this.markPosition = -1L;
    }

    // The length argument is ignored; the stream is always capped at 1048577 bytes.
    LimitedInputStream(final InputStream inputStream, final long remaining) {
        super(inputStream);
        Preconditions.checkNotNull(inputStream);
        this.remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        // The inner available() is an int, so the minimum always fits back into an int.
        return (int)java.lang.Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final void mark(final int readLimit) {
        synchronized (this) {
            this.in.mark(readLimit);
            // Saves the budget so reset can put the count back in step with the rewound inner
            // stream.
            this.markPosition = this.remaining;
        }
    }

    @Override
    public final int read() throws IOException {
        int read;
        if (this.remaining == 0L) {
            read = -1;
        }
        else {
            read = this.in.read();
            // End of stream returns -1 without touching the budget.
            if (read != -1) {
                --this.remaining;
                return read;
            }
        }
        return read;
    }

    @Override
    public final int read(final byte[] buffer, final int offset, final int count) throws IOException {
        final long remaining = this.remaining;
        if (remaining == 0L) {
            return -1;
        }
        // Caps the request at the bytes left. For example, with 10 left and a count of 100, at most 10
        // are read.
        final int read = this.in.read(buffer, offset, (int)java.lang.Math.min(count, remaining));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final void reset() throws IOException {
        synchronized (this) {
            if (!this.in.markSupported()) {
                throw new IOException("Mark not supported");
            }
            if (this.markPosition == -1L) {
                throw new IOException("Mark not set");
            }
            this.in.reset();
            this.remaining = this.markPosition;
        }
    }

    @Override
    public final long skip(final long n) throws IOException {
        // Example: with 5 bytes left, skip(20) asks the inner stream to skip 5 and subtracts
        // however many it actually skipped.
        final long min = java.lang.Math.min(n, this.remaining);
        final long skip = this.in.skip(min);
        this.remaining -= skip;
        return skip;
    }
}
