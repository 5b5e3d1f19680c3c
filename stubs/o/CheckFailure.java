package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class CheckFailure extends IntegrityStandIn.Report {

    public CheckFailure(int value, int value2, CheckDefaults checkDefaults) {
        super(value, value2, checkDefaults, null);
    }

    public CheckFailure(int value, int value2, CheckFailureType checkFailureType) {
        super(value, value2, checkFailureType, null);
    }

    public CheckFailure(int value, int value2, CheckFailureType checkFailureType, List<String> details) {
        super(value, value2, checkFailureType, details);
    }

    public CheckFailure(int value, int value2, CheckKind checkKind) {
        super(value, value2, checkKind, null);
    }

    public CheckFailure(int value, int value2, CheckKind checkKind, List<String> details) {
        super(value, value2, checkKind, details);
    }

    public CheckFailure(int value, int value2, CheckOrigin checkOrigin) {
        super(value, value2, checkOrigin, null);
    }

    public CheckFailure(int value, int value2, CheckOrigin checkOrigin, List<String> details) {
        super(value, value2, checkOrigin, details);
    }

    public CheckFailure(int value, int value2, CheckReason checkReason) {
        super(value, value2, checkReason, null);
    }

    public CheckFailure(int value, int value2, CheckType checkType) {
        super(value, value2, checkType, null);
    }

    public CheckFailure(int value, int value2, CheckType checkType, List<String> details) {
        super(value, value2, checkType, details);
    }

    public CheckFailure(int value, int value2, FailureKind failureKind, List<String> details) {
        super(value, value2, failureKind, details);
    }

    public CheckFailure(int value, int value2, FailureMode failureMode) {
        super(value, value2, failureMode, null);
    }

    public CheckFailure(int value, int value2, FailureReason failureReason) {
        super(value, value2, failureReason, null);
    }

    public CheckFailure(int value, int value2, FailureReason failureReason, List<String> details) {
        super(value, value2, failureReason, details);
    }
}
