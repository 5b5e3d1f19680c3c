/*
 * Empty package-private class with no members, so it holds no state or behavior.
 */
package app;

final class InternalMarker {
}
