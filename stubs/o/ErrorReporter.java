package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class ErrorReporter extends IntegrityStandIn.Report {

    public ErrorReporter(int value, int value2, ErrorCode errorCode) {
        super(value, value2, errorCode, null);
    }

    public ErrorReporter(int value, int value2, ErrorCode errorCode, List<String> details) {
        super(value, value2, errorCode, details);
    }

    public ErrorReporter(int value, int value2, ErrorCodes errorCodes) {
        super(value, value2, errorCodes, null);
    }

    public ErrorReporter(int value, int value2, ErrorCodes errorCodes, List<String> details) {
        super(value, value2, errorCodes, details);
    }

    public ErrorReporter(int value, int value2, ReportSettings reportSettings) {
        super(value, value2, reportSettings, null);
    }
}
