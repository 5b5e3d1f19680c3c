/*
 * One-method contract that answers whether something is enabled.
 */
package o;

public interface FeatureGate {

    boolean isEnabled();
}
