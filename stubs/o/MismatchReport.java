package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class MismatchReport extends IntegrityStandIn.Report {

    public MismatchReport(int actual, int expected, MismatchKind kind) {
        super(actual, expected, kind, null);
    }

    public MismatchReport(int actual, int expected, ReportSource kind) {
        super(actual, expected, kind, null);
    }

    public MismatchReport(int actual, int expected, ReportSource kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public MismatchReport(int actual, int expected, ReportType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
