/*
 * Holds the explanation dialog's title, list and save button under a NestedScrollView root, which
 * getRoot returns for the dialog's content.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_explaination. */
public final class DialogExplanationBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final RecyclerView recyclerView;
    public final AppCompatButton saveAction;
    public final TextView titleText;

    /**
     * Stores the four references as given; nothing here inflates or checks them.
     */
    public DialogExplanationBinding(NestedScrollView rootView, RecyclerView recyclerView, AppCompatButton saveAction, TextView titleText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.saveAction = saveAction;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
