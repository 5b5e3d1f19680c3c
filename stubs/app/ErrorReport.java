package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class ErrorReport extends IntegrityStandIn.Report {

    public ErrorReport(int value, int value2, ErrorCode errorCode) {
        super(value, value2, errorCode, null);
    }

    public ErrorReport(int value, int value2, ErrorCode errorCode, List<String> details) {
        super(value, value2, errorCode, details);
    }

    public ErrorReport(int value, int value2, ErrorType errorType) {
        super(value, value2, errorType, null);
    }

    public ErrorReport(int value, int value2, ErrorType errorType, List<String> details) {
        super(value, value2, errorType, details);
    }
}
