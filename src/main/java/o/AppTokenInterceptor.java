package o;

public final class AppTokenInterceptor implements Interceptor
{
    @Override
    public Response2 intercept(final Chain chain) {
        Objects.requireNonNull(chain, "chain");
        final Response2 respones = chain.proceed(chain.request().newBuilder().addHeader("App-Token", SdkApi.instance.appToken()).build());
        Objects.checkNotNullExpressionValue(respones, "chain.proceed(requestWithAppToken)");
        return respones;
    }
}
