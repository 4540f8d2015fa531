package app.chips;

/**
 * Marks the holders that ChipTouchHelper can drag and restore.
 */
public interface DraggableHolder {
}
