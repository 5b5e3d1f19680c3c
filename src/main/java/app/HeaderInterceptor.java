/*
 * Adds a fixed set of headers to each outgoing Retrofit request: the stored time zone and user
 * agent, a JSON content type, an Android client marker and a device id from the provider. Any
 * caller-supplied headers are added after these.
 */
package app;

import java.util.Map;
import java.util.Set;
import retrofit.RequestInterceptor;

import o.SdkContext;

final class HeaderInterceptor implements RequestInterceptor {
    final SdkContext deviceIdProvider;
    final Map headers;
    final String timeZone;
    final String userAgent;

    HeaderInterceptor(String timeZone, String userAgent, SdkContext deviceIdProvider, Map headers) {
        this.timeZone = timeZone;
        this.userAgent = userAgent;
        this.deviceIdProvider = deviceIdProvider;
        this.headers = headers;
    }

    @Override
    public void intercept(RequestFacade requestFacade) {
        requestFacade.addHeader("Time-Zone", this.timeZone);
        requestFacade.addHeader("User-Agent", this.userAgent);
        requestFacade.addHeader("Content-Type", "application/json");
        requestFacade.addHeader("x-client-device", "android");
        // The device id is fetched from the provider on every request rather than stored at
        // construction.
        requestFacade.addHeader("x-device-id", this.deviceIdProvider.getId());
        if (this.headers != null) {
            // Extra headers supplied by the caller
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                // Keys and values are cast to String, so a non-String entry throws
                // ClassCastException when a request is intercepted.
                requestFacade.addHeader((String) entry.getKey(), (String) entry.getValue());
            }
        }
    }
}
