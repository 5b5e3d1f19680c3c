/*
 * Callback interface whose single method receives one boolean result.
 */
package o;

public interface BooleanCallback {
    void onResult(boolean value);
}
