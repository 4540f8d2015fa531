/*
 * Dialog fragment that asks for a star rating and adapts its title, description, icon and button
 * to the chosen value. The base class calls createBinding to inflate and bind the layout and
 * setupListeners to wire it. setupListeners first renders the initial state and then installs
 * RatingChangeListener, which calls updateViewForRating on every change. A click on the rating
 * button goes to an ActionLambda that holds this fragment. onCreateDialog makes the dialog
 * cancelable, and onDismiss runs an optional callback before the base dismissal.
 */
package app.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import app.databinding.RatingDialogBinding;
import app.flow.ActionLambda;
import app.health.DebouncedClickListener;
import app.ui.base.BaseDialogFragment;

import com.pritevik.diabetesapp.R;

import androidx.core.content.res.ResourcesCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingDialog extends BaseDialogFragment<RatingDialogBinding> {
    public static final int DEFAULT_FLAG;
    public final Function0 dismissCallback = null;

    static {
        DEFAULT_FLAG = 0;
    }

    public RatingDialog() {
        // Delegates to the int constructor, whose argument is not stored or used.
        this(0);
    }

    public RatingDialog(int i) {}

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is the one returned; this method only adjusts
        // cancelability.
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // make the dialog cancelable
        setCancelable(true);
        // getDialog() is nullable, so it is checked before use.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        return onCreateDialog;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_rating_us, (ViewGroup) null, false);
        // id is updated before each lookup, so the thrown message names the first of the seven
        // required views that is not found.
        int id = R.id.arrow;
        ImageView arrow = (ImageView) ViewBindings.findChildViewById(inflate, R.id.arrow);
        if (arrow != null) {
            id = R.id.desc;
            TextView desc = (TextView) ViewBindings.findChildViewById(inflate, R.id.desc);
            if (desc != null) {
                id = R.id.rating_bar;
                AppCompatRatingBar ratingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, R.id.rating_bar);
                if (ratingBar != null) {
                    id = R.id.rating_button;
                    AppCompatButton ratingButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.rating_button);
                    if (ratingButton != null) {
                        id = R.id.star;
                        ImageView star = (ImageView) ViewBindings.findChildViewById(inflate, R.id.star);
                        if (star != null) {
                            id = R.id.text_rating_suggestion;
                            TextView textRatingSuggestion = (TextView) ViewBindings.findChildViewById(inflate, R.id.text_rating_suggestion);
                            if (textRatingSuggestion != null) {
                                id = R.id.title;
                                TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                if (title != null) {
                                    return new RatingDialogBinding((LinearLayout) inflate, arrow, desc, ratingBar, ratingButton, star, textRatingSuggestion, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public final void updateViewForRating() {
        Drawable drawable;
        RatingDialogBinding ratingDialogBinding;
        // The rating falls into one of three bands: exactly 0, from 1 to 3 inclusive, and
        // everything else.
        float rating = ((RatingDialogBinding) getBinding()).ratingBar.getRating();
        // With no rating yet, the button is disabled and drawn at half opacity, and the neutral
        // icon is chosen.
        if (rating == 0.0f) {
            ((RatingDialogBinding) getBinding()).title.setText(getString(R.string.text_rate_title_default));
            ((RatingDialogBinding) getBinding()).desc.setText(getString(R.string.text_rate_desc_default));
            ((RatingDialogBinding) getBinding()).ratingButton.setEnabled(false);
            ((RatingDialogBinding) getBinding()).ratingButton.setAlpha(0.5f);
            ((RatingDialogBinding) getBinding()).ratingButton.setText(getString(R.string.text_rate));
            ratingDialogBinding = (RatingDialogBinding) getBinding();
            drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_normal, null);
        } else {
            // Example: 1.0 and 3.0 fall in this band. 3.5 and 5.0 go to the smile branch, and so
            // would a value between 0 and 1 such as 0.5, because it passes neither test.
            if (1.0f <= rating && rating <= 3.0f) {
                ((RatingDialogBinding) getBinding()).title.setText(getString(R.string.text_rate_title_cry));
                ((RatingDialogBinding) getBinding()).desc.setText(getString(R.string.text_rate_desc_cry));
                ((RatingDialogBinding) getBinding()).ratingButton.setEnabled(true);
                ((RatingDialogBinding) getBinding()).ratingButton.setAlpha(1.0f);
                ((RatingDialogBinding) getBinding()).ratingButton.setText(getString(R.string.text_rate));
                ratingDialogBinding = (RatingDialogBinding) getBinding();
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_cry, null);
            } else {
                ((RatingDialogBinding) getBinding()).title.setText(getString(R.string.text_rate_title_smile));
                ((RatingDialogBinding) getBinding()).desc.setText(getString(R.string.text_rate_desc_smile));
                ((RatingDialogBinding) getBinding()).ratingButton.setEnabled(true);
                ((RatingDialogBinding) getBinding()).ratingButton.setAlpha(1.0f);
                ((RatingDialogBinding) getBinding()).ratingButton.setText(getString(R.string.text_rate_on_gg));
                // Only this band switches the button label to text_rate_on_gg; the other two use
                // text_rate.
                ratingDialogBinding = (RatingDialogBinding) getBinding();
                drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_smile_2, null);
            }
        }
        // The chosen icon goes into the top slot of the title at its intrinsic size; a null
        // drawable leaves that slot empty.
        ratingDialogBinding.title.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    @Override
    public final void setupListeners() {
        AppCompatButton ratingButton = ((RatingDialogBinding) getBinding()).ratingButton;
        Intrinsics.checkNotNullExpressionValue(ratingButton, "binding.ratingButton");
        // The click goes to ActionLambda(10, this), which receives this fragment.
        DebouncedClickListener.attach(ratingButton, new ActionLambda(10, this));
        // The initial render runs before the change listener exists, so it leaves the suggestion
        // text, arrow and star visible.
        updateViewForRating();
        ((RatingDialogBinding) getBinding()).ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // The callback runs only when it is non-null, and always before the base class handles the
        // dismissal.
        Function0 dismissCallback = this.dismissCallback;
        if (dismissCallback != null) {
            dismissCallback.invoke();
        }
        super.onDismiss(dialogInterface);
    }
}
