package o;

import com.google.android.gms.common.api.Status;

/**
 * Exception that wraps a Google API {@link Status}.
 * It contains the status and a formatted message
 *
 */
public class StatusException extends Exception {

    protected final Status status;

    public StatusException(Status status) {
        super(describe(status));
        this.status = status;
    }

    /**
     * The message is "code: message". For example, status code 8 with no message gives "8: ". A
     * null status throws NullPointerException here, before the field is assigned.
     */
    private static String describe(Status status) {
        return new StringBuilder()
                .append(status.getStatusCode())
                .append(": ")
                .append(status.getStatusMessage() != null ? status.getStatusMessage() : "")
                .toString();
    }
}
