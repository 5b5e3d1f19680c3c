package o;

/**
 * Stand-in (see o.IntegrityStandIn): the number that a call site hands to a check of the anti-
 * tamper SDK, under its callers' name.
 */
public class ConfigKey extends IntegrityStandIn.Seed {

    public ConfigKey(int value) {
        super(value);
    }
}
