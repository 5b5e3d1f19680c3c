/*
 * OkHttp interceptor that adds an App-Version header from ResourceLoader when a version is
 * available, and otherwise lets the request through untouched.
 */
package o;

import okhttp3.Interceptor;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionInterceptor implements Interceptor
{
    @Override
    public Response intercept(final Interceptor.Chain chain) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        final String appVersion = ResourceLoader.INSTANCE.appVersion();
        Response proceed;
        // The header is added only for a non-null version; with a null version control falls to
        // the plain proceed below, so the request is sent without App-Version.
        if (appVersion != null && (proceed = chain.proceed(chain.request().newBuilder().addHeader("App-Version", appVersion).build())) != null) {
            return proceed;
        }
        final Response response = chain.proceed(chain.request());
        Intrinsics.checkNotNullExpressionValue(response, "run {\n            chain.\u2026hain.request())\n        }");
        return response;
    }
}
