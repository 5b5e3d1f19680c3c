package o;

/** Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under their callers' name. */
public enum CheckType {
    STARTUP, INSTALL, ATTACH, APP, DATA, CONTEXT, ENVIRONMENT, INTEGRITY, RESOURCE, DETAILED, SIGNATURE, TAMPER, PRIMARY, SECONDARY, CONFIG, INTEGRITY_CHECK, INTEGRITY_SCAN, CONTEXT_CHECK, VERIFICATION, DETAILED_CHECK, RUNTIME_CHECK, ATTACH_CHECK;
}
