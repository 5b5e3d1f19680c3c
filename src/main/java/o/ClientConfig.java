package o;

import java.util.concurrent.TimeUnit;

public class ClientConfig {
    public String baseUrl()
    {
        return SdkApi.instance.baseUrl();
    }
    public Retrofit.Builder retrofitBuilder()
    {
        return new Retrofit.Builder().baseUrl(this.baseUrl()).read(Endpoints.baseUrl()).client(this.httpClient().build());
    }

    public HttpClient.Builder httpClient()
    {
        final HttpClient.Builder builder = new HttpClient.Builder().connectTimeout(30000L, TimeUnit.MILLISECONDS).readTimeout(30000L, TimeUnit.MILLISECONDS).retryOnConnectionFailure(true);
        builder.addInterceptor(new AppTokenInterceptor()).addInterceptor(new AppVersionInterceptor()).addInterceptor(new RequestInterceptor()).addInterceptor(new PlatformInterceptor());
        return builder;
    }
}
