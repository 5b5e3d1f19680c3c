package o;

/**
 * This final class has no members, only the default constructor.
 */
final class Placeholder {
}
