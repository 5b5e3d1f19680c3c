package o;

public final class IllegalDataException extends RuntimeException {
  public IllegalDataException(String str) {
    super(str);
  }

  public IllegalDataException(String message, Exception cause) {
    super(message, cause);
  }
}
