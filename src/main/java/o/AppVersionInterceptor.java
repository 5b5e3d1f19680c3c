package o;

public final class AppVersionInterceptor implements Interceptor
{
    @Override
    public Response2 intercept(final Chain chain) {
        Objects.requireNonNull(chain, "chain");
        final String appVersion = SdkApi.instance.appVersion();
        Response2 proceed;
        if (appVersion != null && (proceed = chain.proceed(chain.request().newBuilder().addHeader("App-Version", appVersion).build())) != null) {
            return proceed;
        }
        final Response2 respones = chain.proceed(chain.request());
        Objects.checkNotNullExpressionValue(respones, "run {\n            chain.\u2026hain.request())\n        }");
        return respones;
    }
}
