package com.google.maps.auth;

/**
 * Stand-in for the Google Maps services client's request that takes authentication headers (its
 * auth package is in no served version); com.google.maps.auth.HeaderAuthenticatedOkHttpRequest
 * implements it.
 */
public interface HeaderAuthenticatedRequest {
    void addHeader(String name, String value);
}
