/*
 * Holds the note editing layout's root RelativeLayout, its list and its two buttons. The
 * constructor stores the four references as given, and getRoot returns the root.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_update_note. */
public final class ActivityUpdateNoteBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final AppCompatButton addAction;
    public final RecyclerView recyclerView;
    public final AppCompatButton saveAction;

    /**
     * addAction and saveAction share a type, so swapping them compiles but makes each field point
     * at the other button.
     */
    public ActivityUpdateNoteBinding(RelativeLayout rootView, AppCompatButton addAction, RecyclerView recyclerView, AppCompatButton saveAction) {
        this.rootView = rootView;
        this.addAction = addAction;
        this.recyclerView = recyclerView;
        this.saveAction = saveAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
