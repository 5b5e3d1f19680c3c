package o;

import java.util.List;

/** The screen that hosts CardListAdapter, told when a card was deleted or a card request finished. */
public interface CardActionListener {
    void onCardDeleted(CardListAdapter.CardViewHolder holder, List<SavedCard> cards);

    void onTaskFinished(boolean success);
}
