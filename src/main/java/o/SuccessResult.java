package o;

/**
 * A successful response with a body; link is the response's "link" header, or null.
 */
public final class SuccessResult<T> extends Result<T> {
    private final T data;
    private final String link;

    public SuccessResult(int code, T data, String link) {
        super(code, null);
        this.data = data;
        this.link = link;
    }

    public final T getData() {
        return this.data;
    }
}
