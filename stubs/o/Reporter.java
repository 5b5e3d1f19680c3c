package o;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class Reporter extends IntegrityStandIn.Report {

    public Reporter(int value, int value2, ReportHandlers reportHandlers) {
        super(value, value2, reportHandlers, null);
    }
}
