/*
 * Contract with two boolean queries, isAvailable and isEnabled.
 */
package o;

public interface FeatureFlag {
    boolean isAvailable();

    boolean isEnabled();
}
