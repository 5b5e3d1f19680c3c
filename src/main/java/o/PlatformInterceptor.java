package o;

public final class PlatformInterceptor implements Interceptor
{
    @Override
    public Response2 intercept(final Chain chain) {
        Objects.requireNonNull(chain, "chain");
        final Response2 respones = chain.proceed(chain.request().newBuilder().addHeader("SDK-Platform", "android").build());
        Objects.checkNotNullExpressionValue(respones, "chain.proceed(requestWithPlatform)");
        return respones;
    }
}
