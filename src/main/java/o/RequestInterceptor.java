package o;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends the signed-in customer's token with each request, once one is set (FlybuyApi.setAccessToken).
 */
public final class RequestInterceptor implements Interceptor
{
    @Override
    public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final String token = FlybuyApi.INSTANCE.getAccessToken();
        if (token == null || token.length() == 0) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer " + token).build());
    }
}
