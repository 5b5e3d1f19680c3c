package ordering;

import java.util.List;
import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): a failure report of the anti-tamper SDK under its callers'
 * name; it only holds what it is given.
 */
public class MeasuredDimension extends IntegrityStandIn.Report {

    public MeasuredDimension(int actual, int expected, SizeState kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
