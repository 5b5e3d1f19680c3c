package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class CheckReport extends IntegrityStandIn.Report {

    public CheckReport(int value, int value2, CheckSource checkSource) {
        super(value, value2, checkSource, null);
    }

    public CheckReport(int value, int value2, CheckSource checkSource, List<String> details) {
        super(value, value2, checkSource, details);
    }

    public CheckReport(int value, int value2, CheckType checkType) {
        super(value, value2, checkType, null);
    }

    public CheckReport(int value, int value2, CheckType checkType, List<String> details) {
        super(value, value2, checkType, details);
    }
}
