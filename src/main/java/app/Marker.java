/*
 * Public final class with no members, so it carries no state or behavior.
 */
package app;

public final class Marker {
}
