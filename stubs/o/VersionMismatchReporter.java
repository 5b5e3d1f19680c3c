package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class VersionMismatchReporter extends IntegrityStandIn.Report {

    public VersionMismatchReporter(int value, int value2, ErrorCode errorCode) {
        super(value, value2, errorCode, null);
    }

    public VersionMismatchReporter(int value, int value2, ErrorCode errorCode, List<String> details) {
        super(value, value2, errorCode, details);
    }
}
