package app.feedback;

import android.widget.RatingBar;

import app.databinding.RatingDialogBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Refreshes the rating dialog whenever the bar's value changes.
 */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog dialog;

    public RatingChangeListener(RatingDialog ratingDialog) {
        this.dialog = ratingDialog;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
        int i = RatingDialog.DEFAULT_FLAG;
        RatingDialog ratingDialog = this.dialog;
        Intrinsics.checkNotNullParameter(ratingDialog, "this$0");
        // This updates the texts for the new value first, then hides the hint, arrow and star
        // views (8 is View.GONE).
        ratingDialog.updateViewForRating();
        ((RatingDialogBinding) ratingDialog.getBinding()).textRatingSuggestion.setVisibility(8);
        ((RatingDialogBinding) ratingDialog.getBinding()).arrow.setVisibility(8);
        ((RatingDialogBinding) ratingDialog.getBinding()).star.setVisibility(8);
    }
}
