package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class MismatchReport extends IntegrityStandIn.Report {

    public MismatchReport(int value, int value2, MismatchKind mismatchKind) {
        super(value, value2, mismatchKind, null);
    }

    public MismatchReport(int value, int value2, ReportSource reportSource) {
        super(value, value2, reportSource, null);
    }

    public MismatchReport(int value, int value2, ReportSource reportSource, List<String> details) {
        super(value, value2, reportSource, details);
    }

    public MismatchReport(int value, int value2, ReportType reportType, List<String> details) {
        super(value, value2, reportType, details);
    }
}
