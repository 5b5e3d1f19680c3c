package o;

import java.util.List;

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

    public TamperReport(int actual, int expected, ReportMode kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, TamperReason kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, TamperReason kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public TamperReport(int actual, int expected, TamperType kind) {
        super(actual, expected, kind, null);
    }

    public TamperReport(int actual, int expected, TamperType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
