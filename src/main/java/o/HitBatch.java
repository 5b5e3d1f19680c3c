/*
 * Packs formatted hits into one byte buffer so they can go out as a single batch, with
 * HitDispatcher's separator between them. add formats each hit through the dispatcher. Hits that
 * fail to format or are too long are reported to the dispatcher's monitor and skipped. Any hit
 * that would push the count or byte length past its limit is refused, and count and toByteArray
 * then read the result.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import androidx.core.util.Preconditions;

final class HitBatch {
    private final HitDispatcher observer;
    private ByteArrayOutputStream buffer;
    private int count;

    public HitBatch(HitDispatcher observer) {
        this.observer = observer;
        this.buffer = new ByteArrayOutputStream();
    }

    /**
     * Returns false only when the hit does not fit, by count or by bytes, so the caller knows this
     * batch is full. Skipped hits and write errors return true and leave the buffer and count
     * unchanged.
     */
    public final boolean add(Hit hit) {
        Preconditions.checkNotNull(hit);
        boolean success = true;
        if (count + 1 > HitLimits.maxHitsPerBatch()) {
            return false;
        }
        String result = observer.formatHit(hit, false);
        if (result == null) {
            observer.getMonitor().discardHit(hit, "Error formatting hit");
            return success;
        }

        byte[] encodedHit = result.getBytes();
        int hitLength = encodedHit.length;

        if (hitLength > HitLimits.maxHitLength()) {
            observer.getMonitor().discardHit(hit, "Hit size exceeds the maximum size limit");
            return success;
        }
        if (buffer.size() > 0) { // a separator goes before every hit but the first
            hitLength++;
        }
        // For example, with 100 bytes already buffered, a 20-byte hit counts as 21 with its
        // separator, so it is accepted only if 121 is within maxBatchLength.
        if (buffer.size() + hitLength > ConfigParams.maxBatchLength.get()) {
            return false;
        }

        try {
            if (buffer.size() > 0) {
                buffer.write(HitDispatcher.separator);
            }
            buffer.write(encodedHit);
        } catch (IOException e) {
            observer.logError("Failed to write payload when batching hits", e);
            return success;
        }
        ++count;
        return success;
    }

    public final int count() {
        return count;
    }

    public final byte[] toByteArray() {
        return buffer.toByteArray();
    }
}
