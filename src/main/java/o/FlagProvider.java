/*
 * Contract that reports two separate boolean flags, primary and secondary.
 */
package o;

public interface FlagProvider {
    boolean isSecondary();
    boolean isPrimary();
}
