package o;

/**
 * Told by the card form (CardFormActivity) that the user tapped the expiry field, so that the
 * expiry date can be picked.
 */
public interface FinishListener {
    void onExpiryDateClick();
}
