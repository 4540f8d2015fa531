/*
 * Creates or edits one BMI record from weight and height fields, a date and time, a six-cell
 * progress grid and a status card. The ARG_TRACKER extra decides the mode. When it holds a record,
 * setupListeners loads that record into editingRecord, the calendar, notes and the fields, and the
 * options menu offers delete. Otherwise the screen gets the new-record title, and setupObservers
 * fills default height and weight. updateStatus recomputes the BMI once both fields hold text and
 * shows the classification in the grid and the status card. The calendar is the shared source for
 * the date and time labels.
 */
package com.pritevik.diabetesapp.ui.bmi_add;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionListener;
import app.base.BaseAdapter;
import androidx.appcompat.app.ActionBar;
import app.ui.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.bmi.listeners.BMIAddActionListener;
import app.bmi.listeners.BMIAddTextWatcher;
import com.pritevik.diabetesapp.R;
import app.list.AddActivityClickListener;
import app.list.MultiTypeAdapter;
import app.list.SavedStateAccessor;
import app.list.ViewModelAccessor;
import databinding.BmiAddBinding;
import app.pressure.SpacingItemDecoration;
import app.health.DebouncedClickListener;
import app.health.HealthClassifier;
import app.glucose.model.BmiModel;
import app.glucose.model.ProgressModel;
import app.glucose.model.TypeModel;
import notes.DeleteConfirmDialog;
import util.ViewUtils;
import app.glucose.tasks.BmiRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BMIAddActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    /**
     * Stays null for a new record. When set from ARG_TRACKER, it switches the title, seeds the
     * fields and enables the delete action.
     */
    public BmiModel editingRecord;
    public MultiTypeAdapter progressAdapter;
    public final ViewModelLazy viewModel;
    /**
     * Holds the record's date and time; updateDateTime renders both labels from it.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Starts as an empty list for a new record.
     */
    public ArrayList notes = new ArrayList<>();

    public BMIAddActivity() {
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 8);
        // The BmiRepository view model is created only when getValue is first called, using the
        // store, factory and saved-state producers given by the accessors.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BmiRepository.class), new ViewModelAccessor(this, 9), factoryProducer, new SavedStateAccessor(this, 4));
    }

    /**
     * Formats the calendar twice: the time as a 24-hour "HH:mm" string and the date as
     * day/month/four-digit year.
     */
    public final void updateDateTime() {
        ((BmiAddBinding) getBinding()).timeText.setText(new SimpleDateFormat("HH:mm").format(this.calendar.getTime()));
        ((BmiAddBinding) getBinding()).dateText.setText(new SimpleDateFormat("dd/MM/yyyy").format(this.calendar.getTime()));
    }

    public final void updateStatus() {
        // Both weight and height are needed to compute the BMI
        if (((BmiAddBinding) getBinding()).weightEditText.getText().toString().length() == 0
                || ((BmiAddBinding) getBinding()).heightEditText.getText().toString().length() == 0) {
            return;
        }
        // Calling getValue here forces the lazy view model to be created.
        BmiRepository bmiRepository = (BmiRepository) this.viewModel.getValue();
        // BmiModel is built from the raw height and weight strings, in that order, and getBmi
        // derives the value from them.
        float bmi = new BmiModel(((BmiAddBinding) getBinding()).heightEditText.getText().toString(), ((BmiAddBinding) getBinding()).weightEditText.getText().toString()).getBmi();
        bmiRepository.getClass();
        // The classification's type picks the highlighted grid cell, and its title, desc and color
        // fill the status card.
        TypeModel status = HealthClassifier.classifyBmi(bmi, this);
        MultiTypeAdapter multiTypeAdapter = this.progressAdapter;
        // progressAdapter is only set in initViews. If this runs earlier, it throws
        // UninitializedPropertyAccessException.
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        multiTypeAdapter.updateSelection(status.type);
        ((BmiAddBinding) getBinding()).statusText.setText(status.title);
        ((BmiAddBinding) getBinding()).statusDescText.setText(status.desc);
        ((BmiAddBinding) getBinding()).statusBackground.setCardBackgroundColor(status.color);
    }

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_bmi_add, null, false);
        // Before each lookup, missingId is set to the view about to be searched, so the exception
        // names the first of the 14 required views that is absent.
        int missingId = R.id.date_text;
        TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.date_text);
        if (dateText != null) {
            missingId = R.id.height_edit_text;
            EditText heightEditText = (EditText) ViewBindings.findChildViewById(view, R.id.height_edit_text);
            if (heightEditText != null) {
                missingId = R.id.height_text;
                TextView heightText = (TextView) ViewBindings.findChildViewById(view, R.id.height_text);
                if (heightText != null) {
                    missingId = R.id.height_unit_text;
                    TextView heightUnitText = (TextView) ViewBindings.findChildViewById(view, R.id.height_unit_text);
                    if (heightUnitText != null) {
                        missingId = R.id.note_action;
                        TextView noteAction = (TextView) ViewBindings.findChildViewById(view, R.id.note_action);
                        if (noteAction != null) {
                            missingId = R.id.progressRecyclerView;
                            RecyclerView progressRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.progressRecyclerView);
                            if (progressRecyclerView != null) {
                                missingId = R.id.save_button;
                                AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.save_button);
                                if (saveButton != null) {
                                    missingId = R.id.status_background;
                                    CardView statusBackground = (CardView) ViewBindings.findChildViewById(view, R.id.status_background);
                                    if (statusBackground != null) {
                                        missingId = R.id.status_desc_text;
                                        TextView statusDescText = (TextView) ViewBindings.findChildViewById(view, R.id.status_desc_text);
                                        if (statusDescText != null) {
                                            missingId = R.id.status_text;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                            if (statusText != null) {
                                                missingId = R.id.time_text;
                                                TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.time_text);
                                                if (timeText != null) {
                                                    missingId = R.id.weight_edit_text;
                                                    EditText weightEditText = (EditText) ViewBindings.findChildViewById(view, R.id.weight_edit_text);
                                                    if (weightEditText != null) {
                                                        missingId = R.id.weight_text;
                                                        TextView weightText = (TextView) ViewBindings.findChildViewById(view, R.id.weight_text);
                                                        if (weightText != null) {
                                                            missingId = R.id.weight_unit_text;
                                                            TextView weightUnitText = (TextView) ViewBindings.findChildViewById(view, R.id.weight_unit_text);
                                                            if (weightUnitText != null) {
                                                                // The root of activity_bmi_add must be a
                                                                // RelativeLayout, or this cast fails.
                                                                return new BmiAddBinding((RelativeLayout) view, dateText, heightEditText, heightText, heightUnitText, noteAction, progressRecyclerView, saveButton, statusBackground, statusDescText, statusText, timeText, weightEditText, weightText, weightUnitText);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void initViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ViewUtils.applyFont(((BmiAddBinding) getBinding()).weightText);
        ViewUtils.applyFont(((BmiAddBinding) getBinding()).heightText);
        ((BmiAddBinding) getBinding()).weightUnitText.setText(HealthClassifier.weightUnit);
        ((BmiAddBinding) getBinding()).heightUnitText.setText(HealthClassifier.heightUnit);
        RecyclerView recyclerView = ((BmiAddBinding) getBinding()).progressRecyclerView;
        // The grid has six columns, so the six progress items set below sit in one row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_grid_column)));
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The adapter is created with selector 3, then stored in the field and attached to the
        // list in one expression.
        recyclerView.setAdapter(this.progressAdapter = new MultiTypeAdapter(context, 3));
        BaseAdapter adapter = this.progressAdapter;
        // The field was assigned just above, so this check cannot fail here.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        // These are the six progress cells, numbered 1 to 6, that updateStatus selects between by
        // status type.
        adapter.setItems(CollectionsKt.arrayListOf(new ProgressModel[]{new ProgressModel(1), new ProgressModel(2), new ProgressModel(3), new ProgressModel(4), new ProgressModel(5), new ProgressModel(6)}));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item appears only when the screen was opened with a record to edit.
        if (getIntent().hasExtra("ARG_TRACKER")) {
            getMenuInflater().inflate(R.menu.delete_blood_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId != R.id.action_delete) {
            return super.onOptionsItemSelected(menuItem);
        }
        // Deleting needs the loaded record. If the extra held no record, the item does nothing but
        // is still reported as handled.
        BmiModel bmiModel = this.editingRecord;
        if (bmiModel != null) {
            DeleteConfirmDialog noteDialogFragment = new DeleteConfirmDialog();
            noteDialogFragment.show(getSupportFragmentManager(), "CreateNoteDialog");
            // Deletion happens through this listener, which gets the record and runs only when the
            // user confirms. The listener is set after show().
            noteDialogFragment.onConfirmListener = new ActionListener(3, this, bmiModel);
        }
        return true;
    }

    @Override
    public void setupListeners() {
        if (getIntent().hasExtra("ARG_TRACKER")) {
            // getParcelableExtra can return null. The record is then treated as absent, and no
            // title is set in this branch.
            BmiModel bmiModel = (BmiModel) getIntent().getParcelableExtra("ARG_TRACKER");
            this.editingRecord = bmiModel;
            if (bmiModel != null) {
                String title = getString(R.string.text_edit_record);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_edit_record)");
                setToolbarTitle(title);
                // Moving the calendar to the record's date makes updateDateTime below show the
                // stored date and time instead of now.
                this.calendar.setTime(bmiModel.date);
                // From here on notes refers to the list held by the record.
                this.notes = bmiModel.notes;
                ((BmiAddBinding) getBinding()).weightEditText.setText(bmiModel.weight);
                ((BmiAddBinding) getBinding()).heightEditText.setText(bmiModel.height);
            }
        } else {
            String title = getString(R.string.text_new_bmi_record);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_new_bmi_record)");
            setToolbarTitle(title);
        }
        // Both labels and the status are rendered from the current state. updateStatus returns
        // early while either field is empty.
        updateDateTime();
        updateStatus();
    }

    @Override
    public void setupObservers() {
        TextView noteAction = ((BmiAddBinding) getBinding()).noteAction;
        Intrinsics.checkNotNullExpressionValue(noteAction, "binding.noteAction");
        // The note, time, date and save actions all use DebouncedClickListener with
        // BMIAddActionListener selectors 1 to 4, so rapid repeat taps are filtered.
        DebouncedClickListener.attach(noteAction, new BMIAddActionListener(this, 1));
        TextView timeText = ((BmiAddBinding) getBinding()).timeText;
        Intrinsics.checkNotNullExpressionValue(timeText, "binding.timeText");
        DebouncedClickListener.attach(timeText, new BMIAddActionListener(this, 2));
        TextView dateText = ((BmiAddBinding) getBinding()).dateText;
        Intrinsics.checkNotNullExpressionValue(dateText, "binding.dateText");
        DebouncedClickListener.attach(dateText, new BMIAddActionListener(this, 3));
        EditText weightEditText = ((BmiAddBinding) getBinding()).weightEditText;
        Intrinsics.checkNotNullExpressionValue(weightEditText, "binding.weightEditText");
        // Weight and height each get a BMIAddTextWatcher, with selectors 0 and 1. They are
        // attached before the defaults below, so setting those texts notifies them.
        weightEditText.addTextChangedListener(new BMIAddTextWatcher(this, 0));
        EditText heightEditText = ((BmiAddBinding) getBinding()).heightEditText;
        Intrinsics.checkNotNullExpressionValue(heightEditText, "binding.heightEditText");
        heightEditText.addTextChangedListener(new BMIAddTextWatcher(this, 1));
        // The defaults apply only to a new record, so an edited record keeps its values.
        if (this.editingRecord == null) {
            ((BmiAddBinding) getBinding()).heightEditText.setText("175");
            ((BmiAddBinding) getBinding()).weightEditText.setText("75");
        }
        BmiAddBinding bmiAddBinding = (BmiAddBinding) getBinding();
        // The status card uses a plain click listener, unlike the debounced actions.
        bmiAddBinding.statusBackground.setOnClickListener(new AddActivityClickListener(this, 1));
        AppCompatButton saveButton = ((BmiAddBinding) getBinding()).saveButton;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");
        // Save is attached last, after every field has its watcher and value.
        DebouncedClickListener.attach(saveButton, new BMIAddActionListener(this, 4));
    }
}
