package core;

import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum ReportKeys {
    APP_CODE, ATTACH_CODE, CONFIG_CODE;
}
