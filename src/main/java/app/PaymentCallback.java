package app;

/**
 * What the card entry screen reports back to. The card entry comes from the app's hidden class
 * table, so only this type, which its signature names, is part of this project.
 */
public interface PaymentCallback {
}
