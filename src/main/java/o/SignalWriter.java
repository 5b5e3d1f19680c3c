/*
 * Writes each signal's data as a gzip-compressed file, named by the signal, inside the given
 * directory. writeAll handles one signal at a time: it opens the stream, compresses it and closes
 * it. A signal with no stream is skipped, and an IOException is ignored so that the remaining
 * signals are still written.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPOutputStream;

class SignalWriter {


    static void writeAll(File dir, List<Signal> getRecencySignals) {
        for (Signal signal : getRecencySignals) {
            InputStream data = null;
            try {
                data = signal.openStream();

                if (data == null) {
                    continue;
                }

                // If compression fails partway, the partly written file is left in the directory.
                compress(data, new File(dir, signal.getFileName()));
            } catch (IOException ignored) {
            } finally {
                // Runs on skip and on failure as well as on success.
                IoUtils.closeQuietly((Closeable) data);
            }
        }
    }

    private static void compress(InputStream data, File dest) throws IOException {
        if (data == null) {
            return;
        }

        byte[] buffer = new byte[8192];
        GZIPOutputStream out = null;
        try {
            out = new GZIPOutputStream(new FileOutputStream(dest));
            int n;
            // The loop stops on a read of 0 or -1. finish then writes the gzip trailer before the
            // stream is closed.
            while ((n = data.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            out.finish();
        } finally {
            IoUtils.closeQuietly(out);
        }
    }
}
