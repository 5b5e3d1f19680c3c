package app;

import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum CheckType {
    ATTACH, CONFIG, CONTEXT, CREATE, ENVIRONMENT, INTEGRITY, LAUNCH, SIGNATURE, STARTUP, TAMPER;
}
