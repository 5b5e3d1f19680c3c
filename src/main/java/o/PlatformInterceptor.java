/*
 * OkHttp interceptor that adds the constant header SDK-Platform: android to a copy of each request
 * before passing it down the chain.
 */
package o;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformInterceptor implements Interceptor
{
    @Override
    public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Response response = chain.proceed(chain.request().newBuilder().addHeader("SDK-Platform", "android").build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestWithPlatform)");
        return response;
    }
}
