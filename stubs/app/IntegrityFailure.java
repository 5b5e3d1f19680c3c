package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class IntegrityFailure extends IntegrityStandIn.Report {

    public IntegrityFailure(int value, int value2, FailureReason failureReason) {
        super(value, value2, failureReason, null);
    }

    public IntegrityFailure(int value, int value2, FailureReason failureReason, List<String> details) {
        super(value, value2, failureReason, details);
    }
}
