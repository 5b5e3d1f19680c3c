package o;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum ViolationType {
    APP_CHECK, CONTEXT, CONTEXT_CHECK, DETAILED_CHECK, ENVIRONMENT, STARTUP;
}
