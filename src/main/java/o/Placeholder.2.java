package o;

/**
 * Has no members, so it carries no state or behavior.
 */
final class Placeholder {}
