/*
 * Checked exception that carries a map from header name to a list of values. It is stored exactly
 * as passed and has no message.
 */
package app;

import java.util.List;
import java.util.Map;

public class ResponseHeadersException extends Exception
{
    private static final long serialVersionUID = -3547257963754064115L;
    private Map<String, List<String>> responseHeaders;

    public ResponseHeadersException(Map<String, List<String>> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return this.responseHeaders;
    }
}
