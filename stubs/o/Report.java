package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class Report extends IntegrityStandIn.Report {

    public Report(int actual, int expected, Constants kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
