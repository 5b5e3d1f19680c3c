/*
 * Caches the bytes produced by loadBytes behind a weak reference and reloads them after the
 * collector clears it.
 */
package app;

import java.lang.ref.WeakReference;

abstract class LazyByteData extends ByteData {
    private static final WeakReference<byte[]> EMPTY = new WeakReference<byte[]>(null);

    private WeakReference<byte[]> cachedBytes = EMPTY;
    LazyByteData(byte[] bytes) {
        super(bytes);
    }

    @Override
    final byte[] getBytes() {
        byte[] bytes;
        // Locking the instance lets only one thread load at a time. The shared EMPTY reference
        // returns null, which forces the first load.
        synchronized (this) {
            bytes = cachedBytes.get();
            if (bytes == null) {
                bytes = loadBytes();
                cachedBytes = new WeakReference<>(bytes);
            }
        }
        return bytes;
    }

    protected abstract byte[] loadBytes();
}
