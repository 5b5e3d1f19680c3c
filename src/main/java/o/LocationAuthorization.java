/*
 * Enumerates three authorization levels: always, when in use, and denied.
 */
package o;

public enum LocationAuthorization {
    authorized_always,
    authorized_when_in_use,
    denied
}
