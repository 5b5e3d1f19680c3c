package app;

/** The review screen, told which saved card the member picks. */
public interface CardSelectionListener {
    void onCardSelected(CardSelection cardSelection, int position);
}
