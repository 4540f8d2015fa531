/*
 * Listener that the rating dialog installs on its rating bar, so each change, whether made by the
 * user or by code, redraws the dialog through updateViewForRating.
 */
package app.feedback;

import android.view.View;
import android.widget.RatingBar;

import app.databinding.RatingDialogBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        RatingDialog ratingDialog = this.dialog;
        // fromUser is ignored, so any change hides the three hint views, and nothing in this
        // listener shows them again.
        Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
        // This updates the texts for the new value first, then hides the hint, arrow and star
        // views.
        ratingDialog.updateViewForRating();
        ((RatingDialogBinding) ratingDialog.getBinding()).textRatingSuggestion.setVisibility(View.GONE);
        ((RatingDialogBinding) ratingDialog.getBinding()).arrow.setVisibility(View.GONE);
        ((RatingDialogBinding) ratingDialog.getBinding()).star.setVisibility(View.GONE);
    }
}
