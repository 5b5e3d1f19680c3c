package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class CheckFailure extends IntegrityStandIn.Report {

    public CheckFailure(int actual, int expected, CheckDefaults kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, CheckFailureType kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, CheckFailureType kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public CheckFailure(int actual, int expected, CheckKind kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, CheckKind kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public CheckFailure(int actual, int expected, CheckOrigin kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, CheckOrigin kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public CheckFailure(int actual, int expected, CheckReason kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, CheckType kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, CheckType kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public CheckFailure(int actual, int expected, FailureKind kind, List<String> details) {
        super(actual, expected, kind, details);
    }

    public CheckFailure(int actual, int expected, FailureMode kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, FailureReason kind) {
        super(actual, expected, kind, null);
    }

    public CheckFailure(int actual, int expected, FailureReason kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
