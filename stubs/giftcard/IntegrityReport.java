package giftcard;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class IntegrityReport extends IntegrityStandIn.Report {

    public IntegrityReport(int actual, int expected, IntegrityReportType kind) {
        super(actual, expected, kind, null);
    }

    public IntegrityReport(
            int actual, int expected, IntegrityReportType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
