package core;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class ErrorReporter extends IntegrityStandIn.Report {

    public ErrorReporter(int value, int value2, ReportKeys reportKeys) {
        super(value, value2, reportKeys, null);
    }

    public ErrorReporter(int value, int value2, ReportKeys reportKeys, List<String> details) {
        super(value, value2, reportKeys, details);
    }
}
