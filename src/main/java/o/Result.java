package o;

import java.util.ArrayList;
import java.util.Map;

/**
 * code is the HTTP status, -1 when the call failed with an exception, or -2 when an error body
 * could not be parsed.
 */
public abstract class Result<T> {
    public static final Companion Companion = new Companion(null);
    private final int code;

    /**
     * Private, so the only way in is the marker overload, which ignores its marker.
     */
    private Result(int code) {
        this.code = code;
    }

    public Result(int code, adq marker) {
        this(code);
    }

    public int getCode() {
        return this.code;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(adq marker) {
            this();
        }


        public final <T> ErrorResult<T> fromThrowable(Throwable error) {
            adr.read(error, "error");
            String[] messages = new String[1];
            String message = error.getMessage();
            // A null message becomes "Unknown Error", so the list never holds null.
            messages[0] = message == null ? "Unknown Error" : message;
            ArrayList list = aak.IconCompatParcelizer(messages);
            Map errors = aay.RemoteActionCompatParcelizer(new zs("unknown", list));
            // -1 marks a failure that produced no HTTP status.
            return new ErrorResult<>(-1, errors, null, 4, null);
        }


        public final <T> Result<T> fromResponse(blr<T> response) {
            adr.read(response, "response");
            // The HTTP status. It is replaced by -2 only if an error body fails to parse.
            int code = response.write();

            Result result;
            if (response.MediaBrowserCompat$CustomActionResultReceiver()) {
                T body = response.RemoteActionCompatParcelizer();
                if (body == null) {
                    result = new EmptyResult<>(code);
                } else {
                    // The "link" header is read only for a successful response with a body.
                    String link = response.IconCompatParcelizer().read("link");
                    result = new SuccessResult<>(code, body, link);
                }
            } else {
                ali errorBody = response.read();
                String errorJson;
                if (errorBody != null) {
                    errorJson = errorBody.RemoteActionCompatParcelizer();
                } else {
                    errorJson = null;
                }
                Map errors;
                // A missing or empty error body falls back to a single "unknown" entry and keeps
                // the HTTP status.
                if (errorJson != null && errorJson.length() != 0) {
                    try {
                        errors = new requestFocus().RemoteActionCompatParcelizer(errorJson, ErrorResponse.class).toMap();
                    } catch (Exception e) {
                        // an error body that cannot be parsed is reported with code -2
                        code = -2;
                        String[] messages = {"Unknown Error"};
                        errors = aay.RemoteActionCompatParcelizer(new zs("unknown", aak.IconCompatParcelizer(messages)));
                    }
                } else {
                    String[] messages = {"Unknown Error"};
                    errors = aay.RemoteActionCompatParcelizer(new zs("unknown", aak.IconCompatParcelizer(messages)));
                }

                // Read for every error response, whichever branch built the error map.
                String upgradeUrl = response.IconCompatParcelizer().read("App-Upgrade-URL");
                result = new ErrorResult<>(code, errors, upgradeUrl);
            }

            return result;
        }

    }
}
