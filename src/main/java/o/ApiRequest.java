/*
 * Abstract request with result type T that passes its Request to BaseRequest; subclasses must
 * supply describe.
 */
package o;

public abstract class ApiRequest<T> extends BaseRequest {
    public ApiRequest(final Request request) {
        super(request);
    }

    @Override
    protected abstract String describe();
}
