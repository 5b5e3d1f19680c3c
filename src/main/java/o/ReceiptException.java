package o;

/**
 * An exception carrying a code.
 */
public final class ReceiptException extends Exception {

   /** The code of this exception */
   public final int code;



   /**
    * Instantiates a new Receipt Exception.
    *
    * @param _code the code
    */
   public ReceiptException(int _code) {
      // The code is fixed once set and read directly from the public field.
      code = _code;
   }
}
