package o;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class Reporter extends IntegrityStandIn.Report {

    public Reporter(int actual, int expected, ReportHandlers kind) {
        super(actual, expected, kind, null);
    }
}
