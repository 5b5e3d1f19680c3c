package app;

import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class MismatchReport extends IntegrityStandIn.Report {

    public MismatchReport(int value, int value2, ReportSink reportSink) {
        super(value, value2, reportSink, null);
    }
}
