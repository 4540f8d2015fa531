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
import notes.NoteDialogFragment;
import util.ViewUtils;
import app.glucose.tasks.BmiRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Screen for adding or editing a BMI record. When the ARG_TRACKER extra holds a record it edits
 * that one; otherwise it creates a new one.
 */
public final class BMIAddActivity extends BaseActivity {
    public static final int INITIAL_VALUE = 0;
    public BmiModel editingRecord;
    public MultiTypeAdapter progressAdapter;
    public final ViewModelLazy viewModel;
    public final Calendar calendar = Calendar.getInstance();
    public ArrayList progressList = new ArrayList<>();

    public BMIAddActivity() {
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 8);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BmiRepository.class), new ViewModelAccessor(this, 9), factoryProducer, new SavedStateAccessor(this, 4));
    }

    /**
     * Both texts come from the same calendar, using the 24-hour "HH:mm" and day-first "dd/MM/yyyy"
     * patterns in the default locale.
     */
    public final void updateDateTime() {
        ((BmiAddBinding) getBinding()).timeText.setText(new SimpleDateFormat("HH:mm").format(this.calendar.getTime()));
        ((BmiAddBinding) getBinding()).dateText.setText(new SimpleDateFormat("dd/MM/yyyy").format(this.calendar.getTime()));
    }

    /**
     * Recomputes the BMI category from the two text fields and updates the highlighted progress
     * cell and the status card.
     */
    public final void updateStatus() {
        // Both weight and height are needed to compute the BMI
        if (((BmiAddBinding) getBinding()).weightEditText.getText().toString().length() == 0
                || ((BmiAddBinding) getBinding()).heightEditText.getText().toString().length() == 0) {
            // With either field empty, the status card and selection keep their last values
            // instead of being cleared.
            return;
        }
        BmiRepository bmiRepository = (BmiRepository) this.viewModel.getValue();
        float bmi = new BmiModel(((BmiAddBinding) getBinding()).heightEditText.getText().toString(), ((BmiAddBinding) getBinding()).weightEditText.getText().toString()).getBmi();
        bmiRepository.getClass();
        TypeModel classifyBmi = HealthClassifier.classifyBmi(bmi, this);
        MultiTypeAdapter multiTypeAdapter = this.progressAdapter;
        // progressAdapter is only assigned in initViews, so calling this before initViews ends in
        // the uninitialized error.
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        // The category type is passed as the selection key for the progress grid.
        multiTypeAdapter.updateSelection(classifyBmi.type);
        ((BmiAddBinding) getBinding()).statusText.setText(classifyBmi.title);
        ((BmiAddBinding) getBinding()).statusDescText.setText(classifyBmi.desc);
        ((BmiAddBinding) getBinding()).statusBackground.setCardBackgroundColor(classifyBmi.color);
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_bmi_add, null, false);
        // missingId is moved to the next id before each lookup, so the exception names the first
        // view that came back null. The root must be a RelativeLayout for the final cast.
        int missingId = R.id.date_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.date_text);
        if (textView != null) {
            missingId = R.id.height_edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.height_edit_text);
            if (editText != null) {
                missingId = R.id.height_text;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.height_text);
                if (textView2 != null) {
                    missingId = R.id.height_unit_text;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.height_unit_text);
                    if (textView3 != null) {
                        missingId = R.id.note_action;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.note_action);
                        if (textView4 != null) {
                            missingId = R.id.progressRecyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.progressRecyclerView);
                            if (recyclerView != null) {
                                missingId = R.id.save_button;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.save_button);
                                if (appCompatButton != null) {
                                    missingId = R.id.status_background;
                                    CardView cardView = (CardView) ViewBindings.findChildViewById(inflate, R.id.status_background);
                                    if (cardView != null) {
                                        missingId = R.id.status_desc_text;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.status_desc_text);
                                        if (textView5 != null) {
                                            missingId = R.id.status_text;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.status_text);
                                            if (textView6 != null) {
                                                missingId = R.id.time_text;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.time_text);
                                                if (textView7 != null) {
                                                    missingId = R.id.weight_edit_text;
                                                    EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.weight_edit_text);
                                                    if (editText2 != null) {
                                                        missingId = R.id.weight_text;
                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.weight_text);
                                                        if (textView8 != null) {
                                                            missingId = R.id.weight_unit_text;
                                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.weight_unit_text);
                                                            if (textView9 != null) {
                                                                return new BmiAddBinding((RelativeLayout) inflate, textView, editText, textView2, textView3, textView4, recyclerView, appCompatButton, cardView, textView5, textView6, textView7, editText2, textView8, textView9);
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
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
        recyclerView.getContext();
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));
        recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_grid_column)));
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The adapter is stored in the field and attached in one step, so updateStatus can use it
        // afterwards.
        recyclerView.setAdapter(this.progressAdapter = new MultiTypeAdapter(context, 3));
        BaseAdapter baseListAdapter = this.progressAdapter;
        if (baseListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        // The grid always gets six entries, numbered 1 to 6 in this order.
        baseListAdapter.setItems(CollectionsKt.arrayListOf(new ProgressModel[]{new ProgressModel(1), new ProgressModel(2), new ProgressModel(3), new ProgressModel(4), new ProgressModel(5), new ProgressModel(6)}));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete action is only offered when an existing record was passed in.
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
        BmiModel bmiModel = this.editingRecord;
        // When no record could be read from the extra, the delete item is still consumed but does
        // nothing.
        if (bmiModel != null) {
            int dialogIndex = NoteDialogFragment.DEFAULT_INDEX;
            NoteDialogFragment noteDialogFragment = new NoteDialogFragment();
            noteDialogFragment.show(getSupportFragmentManager(), "CreateNoteDialog");
            // This is assigned after show(), which only commits a transaction, so the confirm
            // listener is in place before the dialog can be confirmed.
            noteDialogFragment.onConfirmListener = new ActionListener(3, this, bmiModel);
        }
        return true;
    }

    @Override
    public void setupListeners() {
        if (getIntent().hasExtra("ARG_TRACKER")) {
            // The extra may be present yet decode to null. In that case neither the title nor the
            // fields are changed.
            BmiModel bmiModel = (BmiModel) getIntent().getParcelableExtra("ARG_TRACKER");
            this.editingRecord = bmiModel;
            if (bmiModel != null) {
                String string = getString(R.string.text_edit_record);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_edit_record)");
                setToolbarTitle(string);
                // The record's date becomes the calendar time, so updateDateTime below shows the
                // saved moment rather than now.
                this.calendar.setTime(bmiModel.date);
                // From here on progressList refers to the list held by the record.
                this.progressList = bmiModel.notes;
                ((BmiAddBinding) getBinding()).weightEditText.setText(bmiModel.weight);
                ((BmiAddBinding) getBinding()).heightEditText.setText(bmiModel.height);
            }
        } else {
            String string2 = getString(R.string.text_new_bmi_record);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.text_new_bmi_record)");
            setToolbarTitle(string2);
        }
        // Runs in both branches, so the date, time and status always match the loaded record or
        // the defaults.
        updateDateTime();
        updateStatus();
    }

    @Override
    public void setupObservers() {
        TextView textView = ((BmiAddBinding) getBinding()).noteAction;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.noteAction");
        DebouncedClickListener.attach(textView, new BMIAddActionListener(this, 1));
        TextView textView2 = ((BmiAddBinding) getBinding()).timeText;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.timeText");
        DebouncedClickListener.attach(textView2, new BMIAddActionListener(this, 2));
        TextView textView3 = ((BmiAddBinding) getBinding()).dateText;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.dateText");
        DebouncedClickListener.attach(textView3, new BMIAddActionListener(this, 3));
        EditText editText = ((BmiAddBinding) getBinding()).weightEditText;
        Intrinsics.checkNotNullExpressionValue(editText, "binding.weightEditText");
        // Both watchers are attached before the fields are filled below, so those setText calls
        // already fire them.
        editText.addTextChangedListener(new BMIAddTextWatcher(this, 0));
        EditText editText2 = ((BmiAddBinding) getBinding()).heightEditText;
        Intrinsics.checkNotNullExpressionValue(editText2, "binding.heightEditText");
        editText2.addTextChangedListener(new BMIAddTextWatcher(this, 1));
        // The defaults apply only to a new record, so an edited record keeps its values.
        if (this.editingRecord == null) {
            ((BmiAddBinding) getBinding()).heightEditText.setText("175");
            ((BmiAddBinding) getBinding()).weightEditText.setText("75");
        }
        BmiAddBinding bmiAddBinding = (BmiAddBinding) getBinding();
        bmiAddBinding.statusBackground.setOnClickListener(new AddActivityClickListener(this, 1));
        AppCompatButton appCompatButton = ((BmiAddBinding) getBinding()).saveButton;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.saveButton");
        DebouncedClickListener.attach(appCompatButton, new BMIAddActionListener(this, 4));
    }
}
