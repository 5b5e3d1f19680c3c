package o;

/**
 * Receives the clicked list item and its position.
 */
public interface Listener {
    public void onItemClick(ListItem listItem, int position);
}
