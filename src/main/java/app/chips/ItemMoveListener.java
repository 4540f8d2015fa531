package app.chips;

/**
 * Receives a chip dragged from one position to another.
 */
public interface ItemMoveListener {
    void onItemMove(int from, int to);
}
