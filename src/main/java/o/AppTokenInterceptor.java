/*
 * OkHttp interceptor that copies each outgoing request, adds an App-Token header read from
 * ResourceLoader at call time, and passes the copy down the chain.
 */
package o;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AppTokenInterceptor implements Interceptor
{
    @Override
    public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final Response response = chain.proceed(chain.request().newBuilder().addHeader("App-Token", ResourceLoader.INSTANCE.appToken()).build());
        Intrinsics.checkNotNullExpressionValue(response, "chain.proceed(requestWithAppToken)");
        return response;
    }
}
