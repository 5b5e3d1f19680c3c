/*
 * Fingerprints a zip file by the CRC32 of its central directory. findEndRecord locates the end
 * record and reads the directory's size and offset, and computeCrc then streams exactly that byte
 * range. The file entry point opens the file read-only and closes it on every path. Checked
 * exceptions escape unchecked through sneakyThrow.
 */
package app;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

final class ZipCrc {

    static class EndRecord {
        long offset;
        long size;
    }

    static long computeCrc(File file) {
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
            try {
                EndRecord endRecord = findEndRecord(randomAccessFile);
                return computeCrc(randomAccessFile, endRecord);
            } finally {
                randomAccessFile.close();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Scans backwards from the end of the file for the End Of Central Directory record.
    static EndRecord findEndRecord(RandomAccessFile randomAccessFile) {
        try {
            // 22 bytes is the smallest possible end record, so shorter files are rejected; the
            // scan starts there and moves back at most 65536 bytes.
            long scanOffset = randomAccessFile.length() - 22;
            if (scanOffset < 0) {
                throw new ZipException("File too short to be a zip file: " + randomAccessFile.length());
            }
            long stopOffset = scanOffset - 65536;
            if (stopOffset < 0) {
                stopOffset = 0;
            }
            // readInt is big-endian while zip fields are little-endian, so the signature is
            // byte-reversed before comparing.
            int signature = Integer.reverseBytes(101010256);
            do {
                randomAccessFile.seek(scanOffset);
                if (randomAccessFile.readInt() == signature) {
                    // Skips four 2-byte fields to reach the two 32-bit values that follow.
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    randomAccessFile.skipBytes(2);
                    EndRecord endRecord = new EndRecord();
                    // Masking keeps values at or above 2^31 positive rather than negative.
                    endRecord.size = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                    endRecord.offset = ((long) Integer.reverseBytes(randomAccessFile.readInt())) & 4294967295L;
                    return endRecord;
                }
                scanOffset--;
            } while (scanOffset >= stopOffset);
            throw new ZipException("End Of Central Directory signature not found");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // CRC32 over the central directory bytes.
    static long computeCrc(RandomAccessFile randomAccessFile, EndRecord endRecord) throws IOException {
        CRC32 crc32 = new CRC32();
        long size = endRecord.size;
        randomAccessFile.seek(endRecord.offset);
        byte[] buffer = new byte[16384];
        // Reads in chunks of at most 16384 bytes; size 40000 reads 16384, 16384 and 7232 when each
        // read fills its request. Size 0 reads nothing and yields the CRC of no bytes.
        int read = randomAccessFile.read(buffer, 0, (int) java.lang.Math.min(16384, size));
        long remaining = size;
        while (read != -1) {
            crc32.update(buffer, 0, read);
            remaining -= read;
            if (remaining == 0) {
                break;
            }
            read = randomAccessFile.read(buffer, 0, (int) java.lang.Math.min(16384, remaining));
        }
        return crc32.getValue();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
