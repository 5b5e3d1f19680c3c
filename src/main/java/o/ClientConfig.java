/*
 * Supplies Retrofit setup for the API: the base URL from FlybuyApi.INSTANCE, Gson conversion, and
 * an OkHttp client with fixed timeouts and four interceptors. Each getRetrofitBuilder call runs
 * httpClient again and builds a new OkHttpClient.
 */
package o;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ClientConfig {
    public String baseUrl()
    {
        return FlybuyApi.INSTANCE.getBaseUrl();
    }
    public Retrofit.Builder getRetrofitBuilder()
    {
        return new Retrofit.Builder().baseUrl(this.baseUrl()).addConverterFactory(GsonConverterFactory.create()).client(this.httpClient().build());
    }

    public OkHttpClient.Builder httpClient()
    {
        // Connect and read limits are 30 seconds each, and OkHttp may retry after a connection
        // failure.
        final OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS).readTimeout(30000L, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true);
        // Interceptors run in the order added: App-Token first, then App-Version, then
        // RequestInterceptor, then SDK-Platform.
        builder.addInterceptor(new AppTokenInterceptor()).addInterceptor(new AppVersionInterceptor()).addInterceptor(new RequestInterceptor()).addInterceptor(new PlatformInterceptor());
        return builder;
    }
}
