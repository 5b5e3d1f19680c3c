package o;

/**
 * Stand-in (see o.IntegrityStandIn): the number that a call site hands to a check of the anti-
 * tamper SDK, under its callers' name.
 */
public class ConfigRequestParams extends IntegrityStandIn.Seed {

    public ConfigRequestParams(int value) {
        super(value);
    }
}
