package o;

/**
 * This final class has no members, only the default constructor, so it carries no state or behavior.
 */
final class Placeholder {
}
