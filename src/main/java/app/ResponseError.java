package app;

/** One error of an answer: its message. */
public class ResponseError implements java.io.Serializable {
    private String message;

    public String getMessage() {
        return message;
    }
}
