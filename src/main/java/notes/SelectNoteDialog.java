/*
 * A dialog that lists notes of one type in a RecyclerView with a centered flexbox layout, plus
 * cancel, edit and save buttons. newInstance stores the already-chosen notes and the type in the
 * fragment arguments. initViews creates the NoteRepository view model and an empty ChipAdapter and
 * attaches the button handlers. onDialogResume reads the arguments back and observes the
 * repository's notes for that type. It depends on initViews having run first, because it uses the
 * viewModel field that initViews assigns.
 */
package notes;

import app.glucose.tasks.NoteRepository;

import app.chips.ChipAdapter;

import app.health.DebouncedClickListener;
import app.ui.base.BaseDialogFragment;

import app.ui.theme.ActionHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pritevik.diabetesapp.R;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import databinding.DialogSelectNoteBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectNoteDialog extends BaseDialogFragment<DialogSelectNoteBinding> {
    public static final int DEFAULT_TYPE;
    public ChipAdapter adapter;
    /**
     * Starts empty and is replaced on each resume by the ARG_NOTES list, or by a fresh empty list
     * when none was passed.
     */
    public ArrayList notes = new ArrayList();
    public NoteRepository viewModel;
    public Function1 onNotesSelected;

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * notes are the ones already chosen; type is the note type (1 pressure, 2 BMI, 3 blood sugar).
     */
    public static SelectNoteDialog newInstance(ArrayList notes, int type) {
        SelectNoteDialog dialog = new SelectNoteDialog();
        Bundle bundle = new Bundle();
        // The list is stored as parcelables, so its elements must be Parcelable.
        bundle.putParcelableArrayList("ARG_NOTES", notes);
        bundle.putInt("ARG_TYPE", type);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Throws if called before initViews assigns adapter; the error names the property myAdapter.
     */
    public final ChipAdapter getAdapter() {
        ChipAdapter chipAdapter = this.adapter;
        if (chipAdapter != null) {
            return chipAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("myAdapter");
        throw null;
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_select_note, null, false);
        // As in CreateNoteDialog, missingId tracks the id being looked up so the exception names the first
        // missing view.
        int missingId = R.id.cancel_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.cancel_action);
        if (imageView != null) {
            missingId = R.id.edit_action;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.edit_action);
            if (appCompatButton != null) {
                missingId = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    missingId = R.id.save_action;
                    AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.save_action);
                    if (appCompatButton2 != null) {
                        // The layout root is cast to LinearLayout, so dialog_select_note must keep
                        // a LinearLayout root.
                        return new DialogSelectNoteBinding((LinearLayout) inflate, imageView, appCompatButton, recyclerView, appCompatButton2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDialogResume() {
        Bundle bundle = getArguments();
        // When there are no arguments at all, notes falls back to an empty list and type to 1;
        // with arguments but no ARG_TYPE entry, Bundle.getInt returns 0 instead.
        ArrayList chosenNotes = bundle != null ? bundle.getParcelableArrayList("ARG_NOTES") : null;
        this.notes = chosenNotes == null ? new ArrayList() : chosenNotes;
        Bundle bundle2 = getArguments();
        int type = bundle2 != null ? bundle2.getInt("ARG_TYPE") : 1;
        NoteRepository noteRepository = this.viewModel;
        if (noteRepository != null) {
            // A new ActionHandler is registered on every resume, with this dialog passed as the
            // owner.
            noteRepository.getNotesByType(type).observe(this, new ActionHandler(8, this));
        } else {
            // Reached when onDialogResume runs before initViews; the error names mViewModel.
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    @Override
    public final void initViews() {
        // The ViewModelProvider is scoped to this dialog, so the same NoteRepository instance is
        // returned for as long as this dialog's ViewModelStore lives.
        NoteRepository noteRepository = (NoteRepository) new ViewModelProvider(this).get(NoteRepository.class);
        Intrinsics.checkNotNullParameter(noteRepository, "<set-?>");
        this.viewModel = noteRepository;
        // The adapter starts with an empty list, before any notes are observed.
        this.adapter = new ChipAdapter(new ArrayList(), false);
        DialogSelectNoteBinding binding = (DialogSelectNoteBinding) getBinding();
        ChipAdapter adapter = getAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(recyclerView.getContext());
        // requestLayout is called only when the justify setting actually changes, which avoids an
        // extra layout pass.
        if (flexboxLayoutManager.getJustifyContent() != JustifyContent.CENTER) {
            flexboxLayoutManager.setJustifyContent(JustifyContent.CENTER);
            flexboxLayoutManager.requestLayout();
        }
        // JustifyContent.CENTER centers each line's items along the main axis, and
        // AlignItems.CENTER centers them on the cross axis within the line.
        flexboxLayoutManager.setAlignItems(AlignItems.CENTER);
        recyclerView.setLayoutManager(flexboxLayoutManager);
        ImageView imageView = ((DialogSelectNoteBinding) getBinding()).cancelAction;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.cancelAction");
        // Kinds 0, 1 and 2 go to cancel, edit and save; SelectNoteClickListener decides what each
        // one does.
        DebouncedClickListener.attach(imageView, new SelectNoteClickListener(this, 0));
        AppCompatButton appCompatButton = ((DialogSelectNoteBinding) getBinding()).editAction;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.editAction");
        DebouncedClickListener.attach(appCompatButton, new SelectNoteClickListener(this, 1));
        AppCompatButton appCompatButton2 = ((DialogSelectNoteBinding) getBinding()).saveAction;
        Intrinsics.checkNotNullExpressionValue(appCompatButton2, "binding.saveAction");
        DebouncedClickListener.attach(appCompatButton2, new SelectNoteClickListener(this, 2));
    }

    /**
     * Click handlers are attached in initViews, so this hook adds nothing.
     */
    @Override // app.ui.base.BaseDialogFragment
    public final void setupListeners() {
    }
}
