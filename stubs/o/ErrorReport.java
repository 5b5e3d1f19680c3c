package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class ErrorReport extends IntegrityStandIn.Report {

    public ErrorReport(int value, int value2, ErrorCodes errorCodes) {
        super(value, value2, errorCodes, null);
    }

    public ErrorReport(int value, int value2, ErrorCodes errorCodes, List<String> details) {
        super(value, value2, errorCodes, details);
    }

    public ErrorReport(int value, int value2, ErrorType errorType) {
        super(value, value2, errorType, null);
    }

    public ErrorReport(int value, int value2, ErrorType errorType, List<String> details) {
        super(value, value2, errorType, details);
    }
}
