/*
 * Unchecked exception for data errors, with constructors taking a message, a cause, or both.
 */
package o;

public class DataException extends RuntimeException {

  static final long serialVersionUID = -4086729973971783390L;

  public DataException(String message) {
    super(message);
  }

  public DataException(String message, Throwable cause) {
    super(message, cause);
  }

  public DataException(Throwable cause) {
    super(cause);
  }
}
