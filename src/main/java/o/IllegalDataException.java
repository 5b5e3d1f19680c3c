/*
 * Unchecked exception carrying a message and, optionally, the underlying exception that caused it.
 */
package o;

public final class IllegalDataException extends RuntimeException {
  public IllegalDataException(String message) {
    super(message);
  }

  public IllegalDataException(String message, Exception cause) {
    super(message, cause);
  }
}
