package app;

/** A saved payment card: its details. */
public class SavedCard implements java.io.Serializable {
    private SavedCardDetails details;

    public SavedCardDetails getDetails() {
        return details;
    }
}
