/*
 * Screen for entering or editing one blood-sugar reading: the value, its unit (mg/dL or mmol/L),
 * the measurement state, the date and time, and notes. An ARG_TRACKER extra carrying a
 * BloodSugarModel switches to edit mode, which fills the fields from that record and converts its
 * value if its unit differs from the preferred one. Value edits, unit taps and state changes feed
 * refreshProgress and updateStatus, which rebuild the category list and the status card from
 * HealthClassifier. progressAdapter and stateNames are only set up in initViews, so initViews must
 * run before setupListeners; otherwise progressAdapter is unset and those methods throw.
 */
package com.pritevik.diabetesapp.ui.blood_sugar_add;

import app.glucose.tasks.RecordRepository;
import app.glucose.tasks.UserRepository;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import app.listeners.BloodSugarValueWatcher;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.glucose.model.BloodSugarModel;
import app.glucose.model.TypeModel;

import app.list.AddActivityClickListener;
import app.list.BloodSugarAddClickLambda;
import app.list.MultiTypeAdapter;
import app.list.SavedStateAccessor;
import app.list.ViewModelAccessor;

import app.ui.base.BaseActivity;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.BloodSugarAddBinding;
import app.ui.theme.ActionHandler;
import app.settings.AppPrefs;
import constants.DefaultValues;
import app.callbacks.ActionListener;
import notes.DeleteConfirmDialog;
import app.health.DebouncedClickListener;
import app.health.HealthClassifier;
import app.ui.target.ProviderFactory;
import androidx.appcompat.app.ActionBar;

import com.pritevik.diabetesapp.R;

public final class BloodSugarAddActivity extends BaseActivity<BloodSugarAddBinding> {
    public static final int DEFAULT_STATE = 0;
    /**
     * The record being edited, or null when creating a new one; the delete action does nothing
     * while it is null.
     */
    public BloodSugarModel trackerRecord;
    /**
     * Indexes stateNames and is the code passed to ProviderFactory.timingFromCode; it stays 0 for
     * new records.
     */
    public int stateIndex;
    /**
     * Assigned in initViews; refreshProgress and updateStatus throw if it is still null.
     */
    public MultiTypeAdapter progressAdapter;
    /**
     * Created lazily on the first getValue call, which updateStatus makes.
     */
    public final ViewModelLazy viewModel;
    /**
     * Starts at the current moment and is overwritten with the record's date in edit mode;
     * updateDateTime renders it.
     */
    public final Calendar calendar;
    public ArrayList notes;
    /**
     * Empty until initViews loads state_arrays, so refreshProgress would index out of range if
     * called earlier.
     */
    public String[] stateNames;


    /**
     * Starts as mg/dL and is replaced by the saved preference in initViews; changeUnit keeps it
     * matched to the number in the value field.
     */
    public String unit;
    /**
     * Registered in the constructor, because AndroidX requires result launchers to be registered
     * before the activity starts.
     */
    public final ActivityResultLauncher resultLauncher;


    public BloodSugarAddActivity() {
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordRepository.class), new ViewModelAccessor(this, 1), new ViewModelAccessor(this, 0), new SavedStateAccessor(this, 0));
        Reflection.getOrCreateKotlinClass(UserRepository.class);
        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.calendar = instance;
        this.notes = new ArrayList();
        this.stateNames = new String[0];
        this.unit = DefaultValues.UNIT_MG_DL;
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActionHandler(2, this));
    }


    @Override
    public final void initViews() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Loaded before refreshProgress below, which reads stateNames[stateIndex].
        String[] stringArray = getResources().getStringArray(R.array.state_arrays);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.state_arrays)");
        this.stateNames = stringArray;
        this.unit = AppPrefs.getBsUnit();
        TextView bsStateText = getBinding().bsStateText;
        Intrinsics.checkNotNullExpressionValue(bsStateText, "binding.bsStateText");
        DebouncedClickListener.attach(bsStateText, new BloodSugarAddClickLambda(this, 8));
        RecyclerView recyclerView = getBinding().progressRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(true);
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        MultiTypeAdapter adapter = new MultiTypeAdapter(context, 0);
        this.progressAdapter = adapter;
        recyclerView.setAdapter(adapter);
        // Runs only after the adapter is attached, since refreshProgress fills it.
        refreshProgress();
        TextView targetChangeAction = getBinding().targetChangeAction;
        Intrinsics.checkNotNullExpressionValue(targetChangeAction, "binding.targetChangeAction");
        DebouncedClickListener.attach(targetChangeAction, new BloodSugarAddClickLambda(this, 9));
        // The unit passed equals the current one, so no value is converted; the call only styles
        // the unit labels and refreshes the list and status.
        changeUnit(this.unit);
    }

    public final void refreshProgress() {
        BloodSugarAddBinding binding = getBinding();
        // Shows the label, two spaces and the current state name; stateIndex must lie within
        // stateNames.
        binding.bsStateText.setText(getString(R.string.text_state) + ":  " + this.stateNames[this.stateIndex] + " ");

        MultiTypeAdapter multiTypeAdapter = this.progressAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        // Cleared first so the categories for the previous state or unit don't stay in the list.
        multiTypeAdapter.clearItems();
        MultiTypeAdapter multiTypeAdapter2 = this.progressAdapter;
        if (multiTypeAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        multiTypeAdapter2.addItems(HealthClassifier.glucoseCategories(this, ProviderFactory.timingFromCode(this.stateIndex), this.unit));
    }


    @Override
    public final void setupListeners() {
        // The extra decides between edit mode and new-record mode; a null parcel leaves the screen
        // untitled and unfilled.
        if (getIntent().hasExtra("ARG_TRACKER")) {
            BloodSugarModel record = getIntent().getParcelableExtra("ARG_TRACKER");
            this.trackerRecord = record;
            if (record != null) {
                String title = getString(R.string.text_edit_record);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_edit_record)");
                setToolbarTitle(title);
                this.calendar.setTime(record.date);
                this.notes = record.notes;
                getBinding().bsEditText.setText(record.value);
                this.stateIndex = record.state;
                // Converts only when the record's unit differs from the current one and there is
                // text to parse.
                if (!Intrinsics.areEqual(this.unit, record.unit) && getBinding().bsEditText.getText().toString().length() > 0) {
                    // Convert the stored value into the current unit (1 mmol/L = 18 mg/dL).
                    if (!Intrinsics.areEqual(DefaultValues.UNIT_MG_DL, this.unit)) {
                        // Current unit is mmol/L, so the value is divided by 18 and rounded
                        // half-up to one decimal: 100 gives 5.555… and then 5.6.
                        BigDecimal rounded = new BigDecimal(Double.parseDouble(getBinding().bsEditText.getText().toString()) / 18.0).setScale(1, RoundingMode.HALF_UP);
                        getBinding().bsEditText.setText(String.valueOf(rounded.doubleValue()));
                    } else {
                        // mmol/L to mg/dL: multiply by 18 and round to the nearest unit, so 5.6
                        // gives 100.8 and then 101. A value of 128 goes to 7.1 and back to 128.
                        getBinding().bsEditText.setText(String.valueOf(Math.round(Double.parseDouble(getBinding().bsEditText.getText().toString()) * 18)));
                    }
                }
                // Rebuilds the list because stateIndex and possibly the value changed.
                refreshProgress();
            }
        } else {
            String title = getString(R.string.text_blood_sugar_record);
            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.text_blood_sugar_record)");
            setToolbarTitle(title);
            BloodSugarAddBinding binding = getBinding();
            // Starting values of about the same level in each unit: 75 / 18 is about 4.17.
            binding.bsEditText.setText(Intrinsics.areEqual(this.unit, DefaultValues.UNIT_MG_DL) ? "75" : "4.2");
        }
        // Both modes end by showing the date and time and classifying the value.
        updateDateTime();
        updateStatus();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The delete menu appears only in edit mode; returning true keeps the menu shown in both
        // modes.
        if (!getIntent().hasExtra("ARG_TRACKER")) {
            return true;
        }
        getMenuInflater().inflate(R.menu.delete_blood_menu, menu);
        return true;
    }

    public final void updateStatus() {
        // An empty field is skipped, since Float.parseFloat would throw on it.
        if (getBinding().bsEditText.getText().toString().length() == 0) {
            return;
        }
        // Forces creation of the lazy view model; the returned instance is not kept.
        this.viewModel.getValue();
        // Classifies the typed value against the timing for the current state, in the current
        // unit.
        TypeModel status = HealthClassifier.classifyGlucose(Float.parseFloat(getBinding().bsEditText.getText().toString()), ProviderFactory.timingFromCode(this.stateIndex), this.unit, this);
        MultiTypeAdapter multiTypeAdapter = this.progressAdapter;
        if (multiTypeAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        // Highlights the list row whose category matches the classification.
        multiTypeAdapter.updateSelection(status.type);
        getBinding().statusText.setText(status.title);
        getBinding().statusBackground.setCardBackgroundColor(status.color);
    }


    public final void changeUnit(String newUnit) {
        // Conversion runs only on a real unit change with a non-empty field; otherwise only the
        // labels are restyled.
        if (!Intrinsics.areEqual(this.unit, newUnit) && getBinding().bsEditText.getText().toString().length() > 0) {
            // Convert the entered value into the new unit (1 mmol/L = 18 mg/dL).
            if (Intrinsics.areEqual(DefaultValues.UNIT_MG_DL, this.unit)) {
                // Old unit is mg/dL: 130 / 18 = 7.222…, which rounds half-up to 7.2.
                BigDecimal rounded = new BigDecimal(Double.parseDouble(getBinding().bsEditText.getText().toString()) / 18.0).setScale(1, RoundingMode.HALF_UP);
                getBinding().bsEditText.setText(String.valueOf(rounded.doubleValue()));
            } else {
                // Old unit is mmol/L: 7.2 × 18 = 129.6, which rounds to 130, so a round trip can
                // shift the value by a unit.
                getBinding().bsEditText.setText(String.valueOf(Math.round(Double.parseDouble(getBinding().bsEditText.getText().toString()) * 18)));
            }
        }
        // Assigned only after converting, because the branch above tests the old unit.
        this.unit = newUnit;
        BloodSugarAddBinding binding = getBinding();
        binding.bsUnitMgDlText.setText(DefaultValues.UNIT_MG_DL);
        getBinding().bsUnitMoollText.setText(DefaultValues.UNIT_MMOL_L);
        // The selected unit gets bold text and a visible left drawable, and the other label gets
        // neither; both labels need a left drawable in the layout, or index 0 is null.
        if (Intrinsics.areEqual(DefaultValues.UNIT_MG_DL, this.unit)) {
            getBinding().bsUnitMgDlText.setTypeface(Typeface.DEFAULT_BOLD);
            getBinding().bsUnitMoollText.setTypeface(Typeface.DEFAULT);
            getBinding().bsUnitMgDlText.getCompoundDrawables()[0].setAlpha(255);
            getBinding().bsUnitMoollText.getCompoundDrawables()[0].setAlpha(0);
        } else {
            getBinding().bsUnitMgDlText.setTypeface(Typeface.DEFAULT);
            getBinding().bsUnitMoollText.setTypeface(Typeface.DEFAULT_BOLD);
            getBinding().bsUnitMgDlText.getCompoundDrawables()[0].setAlpha(0);
            getBinding().bsUnitMoollText.getCompoundDrawables()[0].setAlpha(255);
        }
        // The category ranges and the status depend on the unit, so both are rebuilt.
        refreshProgress();
        updateStatus();
    }
    @Override
    public final void setupObservers() {
        // Hooks each tap target through DebouncedClickListener with its own
        // BloodSugarAddClickLambda code; the value field gets a text watcher instead.
        TextView noteAction = getBinding().noteAction;
        Intrinsics.checkNotNullExpressionValue(noteAction, "binding.noteAction");
        DebouncedClickListener.attach(noteAction, new BloodSugarAddClickLambda(this, 1));
        TextView timeText = getBinding().timeText;
        Intrinsics.checkNotNullExpressionValue(timeText, "binding.timeText");
        DebouncedClickListener.attach(timeText, new BloodSugarAddClickLambda(this, 2));
        TextView dateText = getBinding().dateText;
        Intrinsics.checkNotNullExpressionValue(dateText, "binding.dateText");
        DebouncedClickListener.attach(dateText, new BloodSugarAddClickLambda(this, 3));
        TextView bsEditText = getBinding().bsEditText;
        Intrinsics.checkNotNullExpressionValue(bsEditText, "binding.bsEditText");
        bsEditText.addTextChangedListener(new BloodSugarValueWatcher(1, this));
        TextView bsUnitMgDlText = getBinding().bsUnitMgDlText;
        Intrinsics.checkNotNullExpressionValue(bsUnitMgDlText, "binding.bsUnitMgDlText");
        DebouncedClickListener.attach(bsUnitMgDlText, new BloodSugarAddClickLambda(this, 4));
        TextView bsUnitMoollText = getBinding().bsUnitMoollText;
        Intrinsics.checkNotNullExpressionValue(bsUnitMoollText, "binding.bsUnitMoollText");
        DebouncedClickListener.attach(bsUnitMoollText, new BloodSugarAddClickLambda(this, 5));
        // The status card uses a plain click listener, not the debounced one.
        getBinding().statusBackground.setOnClickListener(new AddActivityClickListener(this, 0));
        AppCompatButton saveButton = getBinding().saveButton;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");
        DebouncedClickListener.attach(saveButton, new BloodSugarAddClickLambda(this, 6));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        // The toolbar up arrow simply closes the screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }
        if (itemId == R.id.action_delete) {
            BloodSugarModel bloodSugarModel = this.trackerRecord;
            // In new-record mode the delete item is consumed without effect.
            if (bloodSugarModel != null) {
                DeleteConfirmDialog noteDialogFragment = new DeleteConfirmDialog();

                noteDialogFragment.show(getSupportFragmentManager(), "CreateNoteDialog");
                // Set right after show(), which commits the fragment asynchronously, so the
                // listener is in place before the user can confirm.
                noteDialogFragment.onConfirmListener = new ActionListener(1, this, bloodSugarModel);
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the RelativeLayout root becomes the binding root.
        View view = getLayoutInflater().inflate(R.layout.activity_blood_sugar_add, null, false);
        // Holds the ID being looked up, so a failure names the first missing view.
        int missingId = R.id.bs_edit_text;
        EditText bsEditText = (EditText) ViewBindings.findChildViewById(view, R.id.bs_edit_text);
        if (bsEditText != null) {
            missingId = R.id.bs_state_text;
            TextView bsStateText = (TextView) ViewBindings.findChildViewById(view, R.id.bs_state_text);
            if (bsStateText != null) {
                missingId = R.id.bs_unit_mg_dl_text;
                TextView bsUnitMgDlText = (TextView) ViewBindings.findChildViewById(view, R.id.bs_unit_mg_dl_text);
                if (bsUnitMgDlText != null) {
                    missingId = R.id.bs_unit_mooll_text;
                    TextView bsUnitMoollText = (TextView) ViewBindings.findChildViewById(view, R.id.bs_unit_mooll_text);
                    if (bsUnitMoollText != null) {
                        missingId = R.id.date_text;
                        TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.date_text);
                        if (dateText != null) {
                            missingId = R.id.layout_unit;
                            // Only checked for presence; the unit row is not kept in the binding.
                            if ((LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.layout_unit) != null) {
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
                                                missingId = R.id.status_text;
                                                TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                                if (statusText != null) {
                                                    missingId = R.id.target_change_action;
                                                    TextView targetChangeAction = (TextView) ViewBindings.findChildViewById(view, R.id.target_change_action);
                                                    if (targetChangeAction != null) {
                                                        missingId = R.id.time_text;
                                                        TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.time_text);
                                                        if (timeText != null) {
                                                            return new BloodSugarAddBinding((RelativeLayout) view, bsEditText, bsStateText, bsUnitMgDlText,
                                                                    bsUnitMoollText, dateText, noteAction, progressRecyclerView, saveButton, statusBackground,
                                                                    statusText, targetChangeAction, timeText);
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
        // Turns the ID into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void updateDateTime() {
        // 24-hour time in the device's default locale.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        getBinding().timeText.setText(timeFormat.format(this.calendar.getTime()));

        // Day first, then month, then a four-digit year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
        getBinding().dateText.setText(dateFormat.format(this.calendar.getTime()));
    }
}
