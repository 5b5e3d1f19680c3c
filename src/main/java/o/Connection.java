/*
 * Declares an empty package-private final class that has no members.
 */
package o;

final class Connection {
}
