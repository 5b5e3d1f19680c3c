package o;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum CheckType {
    APP, ATTACH, ATTACH_CHECK, CONFIG, CONTEXT, CONTEXT_CHECK, DATA, DETAILED, DETAILED_CHECK,
    ENVIRONMENT, INSTALL, INTEGRITY, INTEGRITY_CHECK, INTEGRITY_SCAN, PRIMARY, RESOURCE,
    RUNTIME_CHECK, SECONDARY, SIGNATURE, STARTUP, TAMPER, VERIFICATION;
}
