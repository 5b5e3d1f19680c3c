package app;

import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class MismatchReport extends IntegrityStandIn.Report {

    public MismatchReport(int actual, int expected, ReportSink kind) {
        super(actual, expected, kind, null);
    }
}
