/*
 * Shows a dialog with a title, a list and a save button. createBinding inflates the layout and
 * binds its four required views, throwing if any is absent. initViews reads the views back through
 * getBinding and fills the list from the ARG_TYPES parcelable list through a MultiTypeAdapter. It
 * then sets the title from ARG_TITLE and attaches a debounced click action to the save button.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.DialogExplanationBinding;
import app.flow.ActionLambda;
import app.health.DebouncedClickListener;
import app.list.MultiTypeAdapter;
import app.ui.base.BaseDialogFragment;

import com.pritevik.diabetesapp.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ExplanationDialogFragment extends BaseDialogFragment<DialogExplanationBinding> {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override // app.ui.base.BaseDialogFragment
    public final androidx.viewbinding.ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.dialog_explaination, null, false);
        // missingId always names the view being checked, so the exception reports the first absent
        // one; for example, if recyclerView is missing, the throw runs with missingId set to
        // R.id.recyclerView.
        int missingId = R.id.header_view;
        // header_view must exist, but it is not kept in the binding.
        if (((RelativeLayout) ViewBindings.findChildViewById(root, R.id.header_view)) != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.save_action;
                AppCompatButton saveAction = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.save_action);
                if (saveAction != null) {
                    missingId = R.id.title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.title_text);
                    if (titleText != null) {
                        // The layout root must be a NestedScrollView for this cast to hold.
                        return new DialogExplanationBinding((NestedScrollView) root, recyclerView, saveAction, titleText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override // app.ui.base.BaseDialogFragment
    public final void initViews() {
        DialogExplanationBinding binding = (DialogExplanationBinding) getBinding();
        Context context = binding.recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(context, 1);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(multiTypeAdapter);
        // A LinearLayoutManager with default settings lays the items out as a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Bundle bundle = getArguments();
        // Both arguments are optional: a missing bundle or key sets no items here and leaves the
        // title as inflated.
        if (bundle != null) {
            ArrayList<? extends Parcelable> types = bundle.getParcelableArrayList("ARG_TYPES");
            if (types != null) {
                multiTypeAdapter.setItems(types);
            }
        }
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            String title = bundle2.getString("ARG_TITLE");
            if (title != null) {
                ((DialogExplanationBinding) getBinding()).titleText.setText(title);
            }
        }
        AppCompatButton saveAction = ((DialogExplanationBinding) getBinding()).saveAction;
        Intrinsics.checkNotNullExpressionValue(saveAction, "binding.saveAction");
        // The save button's action is handed to DebouncedClickListener together with an
        // ActionLambda bound to this fragment.
        DebouncedClickListener.attach(saveAction, new ActionLambda(7, this));
    }
}
