package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class ErrorReporter extends IntegrityStandIn.Report {

    public ErrorReporter(int actual, int expected, ErrorCode kind) {
        super(actual, expected, kind, null);
    }

    public ErrorReporter(int actual, int expected, ErrorCode kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public ErrorReporter(int actual, int expected, ErrorCodes kind) {
        super(actual, expected, kind, null);
    }

    public ErrorReporter(int actual, int expected, ErrorCodes kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public ErrorReporter(int actual, int expected, ReportSettings kind) {
        super(actual, expected, kind, null);
    }
}
