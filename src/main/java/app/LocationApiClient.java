/*
 * Builds and caches a single Retrofit REST adapter for the location interface. The adapter is
 * wired with a Gson converter, an OkHttp client that carries a network interceptor, and a request
 * interceptor fed from SDK context values. getLocationApi builds the adapter on first use, while
 * initialize replaces both static fields every time it is called.
 */
package app;

import java.util.Map;
import java.util.TimeZone;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.FieldNamingPolicy;

import o.AlternateServerConfig;
import o.HeaderProvider;
import o.NetworkInterceptor;
import o.SdkContext;

public class LocationApiClient {
    private static com.elvetro.sdk.LocationRestInterface locationApi;
    private static Gson jsonMapper;

    public static com.elvetro.sdk.LocationRestInterface getLocationApi() {
        if (locationApi == null) {
            initialize();
        }
        return locationApi;
    }

    public static void initialize() {
        HeaderProvider serverConfig = SdkContext.getInstance().getServerConfig();
        Map headers = serverConfig != null ? serverConfig.getHeaders() : null;
        // Maps camelCase field names to lower-case, underscore-separated JSON keys in both request
        // and response bodies, so a field timeStamp becomes time_stamp.
        LocationApiClient.jsonMapper = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        SdkContext sdkContext = SdkContext.getInstance();
        // An AlternateServerConfig selects the alternate URL, and any other config, or no config
        // at all, selects the default URL.
        String endpoint = serverConfig instanceof AlternateServerConfig ? sdkContext.getEndpoints().alternateUrl : sdkContext.getEndpoints().defaultUrl;
        String timeZoneId = TimeZone.getDefault().getID();
        // A null identifier is replaced by "-" before it is passed to HeaderInterceptor.
        String identifier = sdkContext.getIdentifier() == null ? "-" : sdkContext.getIdentifier();
        NetworkInterceptor networkInterceptor = new NetworkInterceptor();
        com.squareup.okhttp.OkHttpClient okHttpClient = new com.squareup.okhttp.OkHttpClient();
        okHttpClient.interceptors().add(networkInterceptor);
        locationApi = new retrofit.RestAdapter.Builder().setEndpoint(endpoint).setConverter(new retrofit.converter.GsonConverter(LocationApiClient.jsonMapper)).setClient(new retrofit.client.OkClient(okHttpClient)).setRequestInterceptor(new HeaderInterceptor(timeZoneId, identifier, sdkContext, headers)).build().create(com.elvetro.sdk.LocationRestInterface.class);
    }
}
