package core;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class ErrorReporter extends IntegrityStandIn.Report {

    public ErrorReporter(int actual, int expected, ReportKeys kind) {
        super(actual, expected, kind, null);
    }

    public ErrorReporter(int actual, int expected, ReportKeys kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
