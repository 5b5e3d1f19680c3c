package o;

import java.util.List;

/** Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers' name; it only holds what it is given. */
public class setMeasuredDimension extends IntegrityStandIn.Report {

    public setMeasuredDimension(int value, int value2, resolveSizeAndState arg) {
        super(value, value2, arg, null);
    }

    public setMeasuredDimension(int value, int value2, resolveSizeAndState arg, List<String> details) {
        super(value, value2, arg, details);
    }
}
