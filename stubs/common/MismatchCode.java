package common;

import o.IntegrityStandIn;

/**
 * Stand-in (see o.IntegrityStandIn): the kinds that reports of the anti-tamper SDK name, under
 * their callers' name.
 */
public enum MismatchCode {
    APP_CONFIG, CONFIG_ENTRY, THEME_CONFIG;
}
