package o;

/** The screen that hosts CardListAdapter, told which card the user picked. */
public interface CardSelectListener {
    void onCardSelected(int position, CardListAdapter.CardViewHolder holder, SavedCard card);
}
