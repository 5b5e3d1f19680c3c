/*
 * Defines a single yes/no check, implemented here by SamplingFlagSource.
 */
package o;

public interface FlagSource {
   boolean isEnabled();
}
