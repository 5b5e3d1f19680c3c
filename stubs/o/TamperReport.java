package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class TamperReport extends IntegrityStandIn.Report {

    public TamperReport(int value, int value2, CheckType checkType) {
        super(value, value2, checkType, null);
    }

    public TamperReport(int value, int value2, CheckType checkType, List<String> details) {
        super(value, value2, checkType, details);
    }

    public TamperReport(int value, int value2, ReportMode reportMode) {
        super(value, value2, reportMode, null);
    }

    public TamperReport(int value, int value2, TamperReason tamperReason) {
        super(value, value2, tamperReason, null);
    }

    public TamperReport(int value, int value2, TamperReason tamperReason, List<String> details) {
        super(value, value2, tamperReason, details);
    }

    public TamperReport(int value, int value2, TamperType tamperType) {
        super(value, value2, tamperType, null);
    }

    public TamperReport(int value, int value2, TamperType tamperType, List<String> details) {
        super(value, value2, tamperType, details);
    }
}
