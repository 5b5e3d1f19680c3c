package app;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class ErrorReport extends IntegrityStandIn.Report {

    public ErrorReport(int actual, int expected, ErrorCode kind) {
        super(actual, expected, kind, null);
    }

    public ErrorReport(int actual, int expected, ErrorCode kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public ErrorReport(int actual, int expected, ErrorCodes kind) {
        super(actual, expected, kind, null);
    }

    public ErrorReport(int actual, int expected, ErrorCodes kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public ErrorReport(int actual, int expected, ErrorType kind) {
        super(actual, expected, kind, null);
    }

    public ErrorReport(int actual, int expected, ErrorType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
