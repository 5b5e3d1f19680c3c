package com.google.maps.auth;

import o.access$getMIGRATION_19_20$cp;

public class HeaderAuthenticatedOkHttpRequest implements HeaderAuthenticatedRequest {

    private final access$getMIGRATION_19_20$cp.write authenticatedRequestBuilder;

    /**
     * Create a new authenticated request from the given request.
     */
    public HeaderAuthenticatedOkHttpRequest(access$getMIGRATION_19_20$cp request) {
        this.authenticatedRequestBuilder = request.MediaBrowserCompat$MediaItem();
    }

    /**
     * Add the given header to the request.
     *
     * @param name  the header name
     * @param value the header value
     */
    @Override
    public void addHeader(final String name, final String value) {
        this.authenticatedRequestBuilder.read(name, value);
    }

    public access$getMIGRATION_19_20$cp authenticate() {
        return this.authenticatedRequestBuilder.RemoteActionCompatParcelizer();
    }
}
