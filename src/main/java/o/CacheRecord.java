/*
 * Holds one request and its response: send and receive times in milliseconds, URL, method, a
 * secure flag and the response headers. Everything except the receive time is fixed at
 * construction, and setReceivedAtMillis can change that one value afterwards.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CacheRecord {
    private final long sentAtMillis;

    private final String url;

    private final String method;

    private final Map<String, String> headers;

    private final boolean secure;

    private long receivedAtMillis;

    public CacheRecord(final long sentAtMillis, final String url, final String method, final boolean secure, final long receivedAtMillis, final Map<String, String> responseHeaders) {
        super();
        // URL and method both go through Preconditions.checkNotNull before any field is assigned.
        Preconditions.checkNotNull(url);
        Preconditions.checkNotNull(method);
        this.sentAtMillis = sentAtMillis;
        this.url = url;
        this.method = method;
        this.secure = secure;
        this.receivedAtMillis = receivedAtMillis;
        // Non-null headers are copied into a new HashMap, so later edits to the caller's map don't
        // show up here. A null map becomes Collections.emptyMap(), which rejects modification.
        if (responseHeaders != null) {
            this.headers = new HashMap<String, String>(responseHeaders);
        }
        else {
            this.headers = Collections.emptyMap();
        }
    }

    public final long getSentAtMillis() {
        return this.sentAtMillis;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getMethod() {
        return this.method;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    public final long getReceivedAtMillis() {
        return this.receivedAtMillis;
    }

    public final void setReceivedAtMillis(final long receivedAtMillis) {
        this.receivedAtMillis = receivedAtMillis;
    }

    /**
     * Returns the stored map itself, not a copy. It is writable when the record was built from a
     * map and read-only when it was built from null.
     */
    public final Map<String, String> getHeaders() {
        return this.headers;
    }
}
