/*
 * Copies an input stream into a file in 64 KiB chunks, using a buffer borrowed from a shared array
 * pool. It reports success as a boolean instead of throwing. The finally block returns the buffer
 * to the pool on every path.
 */
package o;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamFileCopier implements Encoder<InputStream> {

   private final ArrayPool bufferPool;

   public StreamFileCopier(ArrayPool bufferPool) {
      this.bufferPool = bufferPool;
   }

   @Override
   public boolean encode(InputStream data, File file, Options options) {
      byte[] buffer = this.bufferPool.get(65536, byte[].class);
      boolean success = false;
      OutputStream out = null;

      try {
         out = new FileOutputStream(file);
         int read;
         while ((read = data.read(buffer)) != -1) {
            out.write(buffer, 0, read);
         }
         // Closing inside the try makes a failure while closing count as a failed copy. The second
         // close in finally then has no effect on a FileOutputStream.
         out.close();
         success = true;
      } catch (IOException e) {
         // The copy failed; report it through the return value.
      } finally {
         if (out != null) {
            try {
               out.close();
            } catch (IOException ignored) {
            }
         }
         this.bufferPool.put(buffer);
      }
      return success;
   }
}
