/*
 * Declares three Retrofit POST endpoints under one versioned path. Each sends an AdRequest body
 * and reports back asynchronously through a Callback. notify also sends a CS-Priority header, and
 * refresh adds a site_csin query parameter.
 */
package com.elvetro.sdk;

import o.AdRequest;
import o.NotifyResponse;
import o.RefreshResponse;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

public interface LocationRestInterface {
    @POST("/ad/2017-05-31/notify")
    void notify(@Header("CS-Priority") int priority, @Body AdRequest request, Callback<NotifyResponse> callback);

    @POST("/ad/2017-05-31/refresh")
    void refresh(@Body AdRequest request, @Query("site_csin") String siteCsin, Callback<RefreshResponse> callback);

    @POST("/ad/2017-05-31/tell")
    void tell(@Body AdRequest request, Callback<Response> callback);
}
