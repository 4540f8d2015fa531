/*
 * Holds the note-selection dialog's root, its cancel icon, its edit and save buttons and its list,
 * all supplied by the caller. It performs no lookups and no null checks, so getRoot returns
 * whatever root was passed to the constructor.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_select_note. */
public final class DialogSelectNoteBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView cancelAction;
    public final AppCompatButton editAction;
    public final RecyclerView recyclerView;
    public final AppCompatButton saveAction;

    /**
     * Stores the five views as given. The list's adapter and layout manager are not set here.
     */
    public DialogSelectNoteBinding(LinearLayout rootView, ImageView cancelAction, AppCompatButton editAction, RecyclerView recyclerView, AppCompatButton saveAction) {
        this.rootView = rootView;
        this.cancelAction = cancelAction;
        this.editAction = editAction;
        this.recyclerView = recyclerView;
        this.saveAction = saveAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
