package com.google.maps.auth;

import okhttp3.Request;

public class HeaderAuthenticatedOkHttpRequest implements HeaderAuthenticatedRequest {

    private final Request.Builder authenticatedRequestBuilder;

    /**
     * Create a new authenticated request from the given request.
     */
    public HeaderAuthenticatedOkHttpRequest(Request request) {
        this.authenticatedRequestBuilder = request.newBuilder();
    }

    /**
     * Add the given header to the request.
     *
     * @param name  the header name
     * @param value the header value
     */
    @Override
    public void addHeader(final String name, final String value) {
        this.authenticatedRequestBuilder.addHeader(name, value);
    }

    public Request authenticate() {
        return this.authenticatedRequestBuilder.build();
    }
}
