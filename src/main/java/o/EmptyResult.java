/*
 * Result for a successful response with no body, carrying only the status code.
 */
package o;

public final class EmptyResult<T> extends Result<T> {
    private final int code;

    public EmptyResult(int code) {
        super(code, null);
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }
}
