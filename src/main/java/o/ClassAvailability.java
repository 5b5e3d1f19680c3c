/*
 * Probes once, at class load, whether libcore.io.Memory and Robolectric can be loaded. The memory
 * class counts as usable only when it loads and Robolectric does not.
 */
package o;

final class ClassAvailability {

  private static final java.lang.Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");

  private static final boolean ROBOLECTRIC_PRESENT =
      loadClass("org.robolectric.Robolectric") != null;

  static boolean isMemoryAvailable() {
    return MEMORY_CLASS != null && !ROBOLECTRIC_PRESENT;
  }

  static java.lang.Class<?> getMemoryClass() {
    return MEMORY_CLASS;
  }

  private static <T> java.lang.Class<T> loadClass(String className) {
    try {
      return (java.lang.Class<T>) java.lang.Class.forName(className);
    } catch (Throwable e) {
      return null;
    }
  }
}
