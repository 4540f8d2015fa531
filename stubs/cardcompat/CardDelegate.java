// Stand-in for androidx.cardview's CardViewDelegate, which CardView keeps private (c = the card, b = its background, n = setShadowPadding, g = getPreventCornerOverlap).
package cardcompat;

import androidx.cardview.widget.CardView;

public class CardDelegate {
    public final Object c;
    public Object b;

    public CardDelegate(CardView card) {
        this.c = card;
    }

    public void n(int left, int top, int right, int bottom) {
    }

    public boolean g() {
        return false;
    }
}
