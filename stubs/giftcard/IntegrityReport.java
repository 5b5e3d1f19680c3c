package giftcard;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class IntegrityReport extends IntegrityStandIn.Report {

    public IntegrityReport(int value, int value2, IntegrityReportType integrityReportType) {
        super(value, value2, integrityReportType, null);
    }

    public IntegrityReport(int value, int value2, IntegrityReportType integrityReportType, List<String> details) {
        super(value, value2, integrityReportType, details);
    }
}
