/*
 * Holds the blood sugar filter dialog's close icon, list and save button inside a NestedScrollView
 * root, which getRoot returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_filter_sugar_dialog. */
public final class FragmentFilterSugarDialogBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView cancelAction;
    public final RecyclerView recyclerView;
    public final AppCompatButton saveAction;

    /**
     * Stores the four references in parameter order. Every field is final, so the binding never
     * points at other views afterwards.
     */
    public FragmentFilterSugarDialogBinding(NestedScrollView rootView, ImageView cancelAction, RecyclerView recyclerView, AppCompatButton saveAction) {
        this.rootView = rootView;
        this.cancelAction = cancelAction;
        this.recyclerView = recyclerView;
        this.saveAction = saveAction;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
