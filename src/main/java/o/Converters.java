/*
 * Declares one generic call that registers a byte-array converter with a content type, a target
 * type and a retry policy, returning a builder.
 */
package o;

public interface Converters {
  <T> ConverterBuilder<T> register(
      String contentType,
      java.lang.Class<T> type,
      RetryPolicy retryPolicy,
      BodyConverter<T, byte[]> converter);
}
