package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class CheckFailureReport extends IntegrityStandIn.Report {

    public CheckFailureReport(int value, int value2, CheckType checkType) {
        super(value, value2, checkType, null);
    }

    public CheckFailureReport(int value, int value2, CheckType checkType, List<String> details) {
        super(value, value2, checkType, details);
    }
}
