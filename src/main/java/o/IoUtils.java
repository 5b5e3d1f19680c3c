/*
 * Holds UTF-8 and US-ASCII charset constants, a recursive directory-emptying helper and a close
 * helper that drops checked exceptions.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

final class IoUtils {

  static final Charset UTF_8 = Charset.forName("UTF-8");



  static final Charset US_ASCII = Charset.forName("US-ASCII");



  /**
   * Empties dir depth first and leaves dir itself in place. The first failure stops the walk and
   * is rethrown unchecked, so files deleted earlier are already gone.
   */
  static void deleteContents(File dir) {
    try {
      File[] files = dir.listFiles();
      if (files == null) {
        throw new IOException("not a readable directory: " + dir);
      }
      for (File file : files) {
        if (file.isDirectory()) {
          deleteContents(file);
        }
        if (!file.delete()) {
          throw new IOException("failed to delete file: " + file);
        }
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException rethrown) {
        throw rethrown;
      } catch (Exception ignored) {
      }
    }
  }

  // Rethrows the throwable as is, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
