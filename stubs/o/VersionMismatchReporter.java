package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class VersionMismatchReporter extends IntegrityStandIn.Report {

    public VersionMismatchReporter(int actual, int expected, ErrorCode kind) {
        super(actual, expected, kind, null);
    }

    public VersionMismatchReporter(int actual, int expected, ErrorCode kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
