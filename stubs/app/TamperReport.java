package app;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class TamperReport extends IntegrityStandIn.Report {

    public TamperReport(int actual, int expected, CheckType kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, CheckType kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public TamperReport(int actual, int expected, TamperKind kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, TamperKind kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public TamperReport(int actual, int expected, TamperSource kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, TamperSource kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public TamperReport(int actual, int expected, TamperType kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, TamperType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
