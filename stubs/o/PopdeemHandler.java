/*
 * Stand-in for the social-rewards SDK that the home "popdeem" tile starts (not served): called
 * members only. The tile reaches the SDK's handler through the hidden class table,
 * so only its type is needed here.
 */
package o;

public interface PopdeemHandler {
    void start();
}
