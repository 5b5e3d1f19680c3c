/*
 * Models a call outcome as a status code plus subclass data and turns Retrofit responses and
 * exceptions into subclasses. fromResponse gives EmptyResult for a 2xx response with a null body.
 * It gives SuccessResult for a 2xx with a body and the link header, and ErrorResult otherwise,
 * with an errors map and the App-Upgrade-URL header. fromThrowable gives an ErrorResult with code
 * -1, so -1 and -2 mark client-side failures alongside real HTTP codes.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import com.google.gson.Gson;
import com.radiusnetworks.flybuy.api.model.ErrorResponse;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import okhttp3.ResponseBody;
import retrofit2.Response;

public abstract class Result<T> {
    public static final Companion Companion = new Companion(null);
    private final int code;

    private Result(int code) {
        this.code = code;
    }

    /**
     * The marker argument only selects this public constructor, which subclasses such as
     * EmptyResult call with their code.
     */
    public Result(int code, DefaultConstructorMarker marker) {
        this(code);
    }

    public int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }


        public final <T> ErrorResult<T> fromThrowable(Throwable error) {
            Intrinsics.checkNotNullParameter(error, "error");
            String[] messages = new String[1];
            String message = error.getMessage();
            // A throwable with a null message still yields one readable entry.
            messages[0] = message == null ? "Unknown Error" : message;
            // Errors map from a key to a list of messages; here the single key "unknown" maps to a
            // one-element list.
            Map errors = MapsKt.mapOf(new Pair("unknown", CollectionsKt.arrayListOf(messages)));
            return new ErrorResult<>(-1, errors, null, 4, null);
        }


        public final <T> Result<T> fromResponse(Response<T> response) throws java.io.IOException {
            Intrinsics.checkNotNullParameter(response, "response");
            int code = response.code();

            Result result;
            // isSuccessful means a status from 200 to 299; other codes, redirects included, take
            // the error branch.
            if (response.isSuccessful()) {
                T body = response.body();
                if (body == null) {
                    result = new EmptyResult<>(code);
                } else {
                    // May be null when the header is absent; SuccessResult receives it unchanged.
                    String link = response.headers().get("link");
                    result = new SuccessResult<>(code, body, link);
                }
            } else {
                ResponseBody errorBody = response.errorBody();
                String errorJson;
                if (errorBody != null) {
                    // string() reads the whole body and can throw IOException, which leaves this
                    // method and becomes code -1 in CustomerOrderApi.execute.
                    errorJson = errorBody.string();
                } else {
                    errorJson = null;
                }
                Map errors;
                // A missing or empty body keeps the HTTP code, so a 404 with an empty body gives
                // ErrorResult(404, {unknown=[Unknown Error]}, header).
                if (errorJson != null && errorJson.length() != 0) {
                    try {
                        // Any failure here, such as an HTML page that Gson cannot parse into
                        // ErrorResponse, falls to the catch below.
                        errors = new Gson().fromJson(errorJson, ErrorResponse.class).getErrors();
                    } catch (Exception e) {
                        // an error body that cannot be parsed is reported with code -2
                        code = -2;
                        String[] messages = {"Unknown Error"};
                        errors = MapsKt.mapOf(new Pair("unknown", CollectionsKt.arrayListOf(messages)));
                    }
                } else {
                    String[] messages = {"Unknown Error"};
                    errors = MapsKt.mapOf(new Pair("unknown", CollectionsKt.arrayListOf(messages)));
                }

                // Read for every error response; null when the server sends no such header.
                String upgradeUrl = response.headers().get("App-Upgrade-URL");
                result = new ErrorResult<>(code, errors, upgradeUrl);
            }

            return result;
        }

    }
}
