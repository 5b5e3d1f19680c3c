package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class IntegrityReport extends IntegrityStandIn.Report {

    public IntegrityReport(int actual, int expected, CheckType kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(int actual, int expected, CheckType kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public IntegrityReport(int actual, int expected, IntegrityCheck kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(int actual, int expected, IntegrityCheck kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public IntegrityReport(int actual, int expected, IntegrityCheckKind kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(
            int actual, int expected, IntegrityCheckKind kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public IntegrityReport(int actual, int expected, IntegrityReason kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(int actual, int expected, IntegrityReason kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public IntegrityReport(int actual, int expected, IntegrityReportType kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(
            int actual, int expected, IntegrityReportType kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public IntegrityReport(int actual, int expected, ReportChannel kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public IntegrityReport(int actual, int expected, ReportKind kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(int actual, int expected, ReportMode kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(int actual, int expected, ReportType kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(int actual, int expected, ReportType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
