package o;

import java.util.List;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class setMeasuredDimension extends IntegrityStandIn.Report {

    public setMeasuredDimension(int actual, int expected, resolveSizeAndState kind) {
        super(actual, expected, kind, null);
    }

    public setMeasuredDimension(
            int actual, int expected, resolveSizeAndState kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
