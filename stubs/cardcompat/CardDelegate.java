// Stand-in for androidx.cardview's CardViewDelegate, which CardView keeps private.
package cardcompat;

import androidx.cardview.widget.CardView;

public class CardDelegate {
    public final Object cardView;
    public Object cardBackground;

    public CardDelegate(CardView card) {
        this.cardView = card;
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
    }

    /**
     * This is always false, not the card's own setting as in CardView.
     */
    public boolean getPreventCornerOverlap() {
        return false;
    }
}
