package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class IntegrityReport extends IntegrityStandIn.Report {

    public IntegrityReport(int value, int value2, CheckType checkType) {
        super(value, value2, checkType, null);
    }

    public IntegrityReport(int value, int value2, CheckType checkType, List<String> details) {
        super(value, value2, checkType, details);
    }

    public IntegrityReport(int value, int value2, IntegrityCheck integrityCheck) {
        super(value, value2, integrityCheck, null);
    }

    public IntegrityReport(int value, int value2, IntegrityCheck integrityCheck, List<String> details) {
        super(value, value2, integrityCheck, details);
    }

    public IntegrityReport(int value, int value2, IntegrityCheckKind integrityCheckKind) {
        super(value, value2, integrityCheckKind, null);
    }

    public IntegrityReport(int value, int value2, IntegrityCheckKind integrityCheckKind, List<String> details) {
        super(value, value2, integrityCheckKind, details);
    }

    public IntegrityReport(int value, int value2, IntegrityReason integrityReason) {
        super(value, value2, integrityReason, null);
    }

    public IntegrityReport(int value, int value2, IntegrityReason integrityReason, List<String> details) {
        super(value, value2, integrityReason, details);
    }

    public IntegrityReport(int value, int value2, IntegrityReportType integrityReportType) {
        super(value, value2, integrityReportType, null);
    }

    public IntegrityReport(int value, int value2, IntegrityReportType integrityReportType, List<String> details) {
        super(value, value2, integrityReportType, details);
    }

    public IntegrityReport(int value, int value2, ReportChannel reportChannel, List<String> details) {
        super(value, value2, reportChannel, details);
    }

    public IntegrityReport(int value, int value2, ReportKind reportKind) {
        super(value, value2, reportKind, null);
    }

    public IntegrityReport(int value, int value2, ReportMode reportMode) {
        super(value, value2, reportMode, null);
    }

    public IntegrityReport(int value, int value2, ReportType reportType) {
        super(value, value2, reportType, null);
    }

    public IntegrityReport(int value, int value2, ReportType reportType, List<String> details) {
        super(value, value2, reportType, details);
    }
}
