package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class CheckReport extends IntegrityStandIn.Report {

    public CheckReport(int actual, int expected, CheckType kind) {
        super(actual, expected, kind, null);
    }

    public CheckReport(int actual, int expected, CheckType kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
