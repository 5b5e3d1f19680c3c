package app;

import java.util.List;
import o.IntegrityStandIn;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class TamperReport extends IntegrityStandIn.Report {

    public TamperReport(int value, int value2, CheckType checkType) {
        super(value, value2, checkType, null);
    }

    public TamperReport(int value, int value2, CheckType checkType, List<String> details) {
        super(value, value2, checkType, details);
    }

    public TamperReport(int value, int value2, TamperKind tamperKind) {
        super(value, value2, tamperKind, null);
    }

    public TamperReport(int value, int value2, TamperKind tamperKind, List<String> details) {
        super(value, value2, tamperKind, details);
    }

    public TamperReport(int value, int value2, TamperSource tamperSource) {
        super(value, value2, tamperSource, null);
    }

    public TamperReport(int value, int value2, TamperSource tamperSource, List<String> details) {
        super(value, value2, tamperSource, details);
    }

    public TamperReport(int value, int value2, TamperType tamperType) {
        super(value, value2, tamperType, null);
    }

    public TamperReport(int value, int value2, TamperType tamperType, List<String> details) {
        super(value, value2, tamperType, details);
    }
}
