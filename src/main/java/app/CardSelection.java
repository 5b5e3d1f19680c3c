package app;

/** A saved payment card that the member picks on the review screen. */
public class CardSelection implements java.io.Serializable {
    private SavedCard card;

    public SavedCard getCard() {
        return card;
    }
}
