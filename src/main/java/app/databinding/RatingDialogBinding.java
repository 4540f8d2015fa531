/*
 * Keeps typed references to the rating dialog's views, so the dialog code can read the stars, set
 * texts and react to the button without id lookups. All eight fields are final and are set once by
 * the constructor, which receives views that are already inflated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of dialog_rating_us: title, description, stars, button and the hint views.
 */
public final class RatingDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatButton ratingButton;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView textRatingSuggestion;

  @NonNull
  public final TextView title;

  /**
   * Callers pass the views by position, so swapping two TextViews such as desc and title still
   * compiles but puts each text in the wrong view.
   */
  public RatingDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView desc, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatButton ratingButton, @NonNull ImageView star,
      @NonNull TextView textRatingSuggestion, @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.desc = desc;
    this.ratingBar = ratingBar;
    this.ratingButton = ratingButton;
    this.star = star;
    this.textRatingSuggestion = textRatingSuggestion;
    this.title = title;
  }

  /**
   * Gives back the LinearLayout that was passed first to the constructor.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
