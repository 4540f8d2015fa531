/*
 * Collects a blood-pressure reading (systolic, diastolic and pulse from three number pickers), its
 * date and time, and notes, and shows a status card classified from the systolic and diastolic
 * values. When the launching intent carries an "ARG_TRACKER" record, the screen loads that record
 * into the pickers, calendar and notes and offers a delete menu; otherwise it starts a new record
 * at the current moment. The fields calendar, notes, tracker and progressAdapter are shared by the
 * setup methods, the picker and click handlers, and the menu handlers. createBinding supplies the
 * views. initViews must run before setupListeners, because it configures the pickers and creates
 * progressAdapter, and updateStatus, called from setupListeners, throws while that adapter is
 * unset. setupObservers then attaches the handlers that react to later input.
 */
package com.pritevik.diabetesapp.ui.pressure_add;

import app.glucose.tasks.TrackerRepository;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAdapter;

import app.ui.base.BaseActivity;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.callbacks.ActionListener;

import com.pritevik.diabetesapp.R;
import com.shawnlin.numberpicker.NumberPicker;

import app.list.AddActivityClickListener;
import app.list.MultiTypeAdapter;
import app.list.SavedStateAccessor;
import app.list.ViewModelAccessor;

import app.databinding.ActivityAddPressureBinding;

import notes.DeleteConfirmDialog;

import app.health.DebouncedClickListener;
import app.health.HealthClassifier;

import app.glucose.model.ProgressModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.TypeModel;

import app.pressure.PressurePickerListener;
import app.pressure.AddPressureAction;
import app.pressure.SpacingItemDecoration;

import androidx.appcompat.app.ActionBar;

import util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AddPressureActivity extends BaseActivity {

    /**
     * Holds the record's date and time. It starts at the moment the activity is built, so a new
     * record defaults to now. In edit mode it is overwritten with the record's date, and
     * updateDateTimeText formats it.
     */
    public final Calendar calendar;
    /**
     * Assigned exactly once, to zero, in the static initializer below.
     */
    public static final int DEFAULT_VALUE3;
    /**
     * Resolves the TrackerRepository lazily; the instance is produced the first time getValue is
     * called.
     */
    public final ViewModelLazy viewModel;
    /**
     * Stays null until initViews assigns it; updateStatus and initViews throw
     * UninitializedPropertyAccessException if they find it unset.
     */
    public MultiTypeAdapter progressAdapter;

    /**
     * Starts as an empty list for a new record; in edit mode it is reassigned to the loaded
     * record's own notes list.
     */
    public ArrayList notes;

    /**
     * Non-null only when the intent held a parcelable "ARG_TRACKER" record; the delete menu action
     * does nothing while this is null.
     */
    public TrackerModel tracker;

    static {
        DEFAULT_VALUE3 = 0;
    }

    public AddPressureActivity() {
        this.notes = new ArrayList<>();

        Calendar instance = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        this.calendar = instance;

        // The three producers feed ViewModelLazy, whose constructor takes the store producer
        // before the factory producer, so they are passed in that order below.
        ViewModelAccessor factoryProducer = new ViewModelAccessor(this, 18);

        ViewModelAccessor storeProducer = new ViewModelAccessor(this, 19);

        SavedStateAccessor extrasProducer = new SavedStateAccessor(this, 9);

        this.viewModel = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(TrackerRepository.class),
                storeProducer,
                factoryProducer,
                extrasProducer
        );
    }

    /**
     * Both patterns use a 24-hour clock and day/month/four-digit-year order, so 9:05 pm shows as
     * 21:05. Each call reads the calendar afresh, so it must be called again after the calendar
     * changes.
     */
    public final void updateDateTimeText() {
        String time = new SimpleDateFormat("HH:mm").format(calendar.getTime());
        ActivityAddPressureBinding timeBinding = (ActivityAddPressureBinding) getBinding();
        timeBinding.timeText.setText(time);

        String date = new SimpleDateFormat("dd/MM/yyyy").format(calendar.getTime());
        ActivityAddPressureBinding dateBinding = (ActivityAddPressureBinding) getBinding();
        dateBinding.dateText.setText(date);
    }

    /**
     * Reads the current picker values, classifies systolic and diastolic together, then pushes the
     * result's type to the grid adapter and its title, description and colour to the status card.
     */
    public final void updateStatus() {
        // Fetching the view model also creates it on first use.
        TrackerRepository repository = (TrackerRepository) this.viewModel.getValue();

        int systolic = ((ActivityAddPressureBinding) getBinding()).systolicPicker.getValue();
        int diastolic = ((ActivityAddPressureBinding) getBinding()).diastolicPicker.getValue();
        int pulse = ((ActivityAddPressureBinding) getBinding()).pulsePicker.getValue();

        // On a new record, before any picker moves, this classifies the initView defaults of 100
        // systolic and 78 diastolic.
        TypeModel statusModel = HealthClassifier.classifyBloodPressure(this, systolic, diastolic);

        MultiTypeAdapter adapter = this.progressAdapter;
        // Guards against being called before initViews has created the adapter.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }
        // The status type chooses which of the six grid items is highlighted.
        adapter.updateSelection(statusModel.type);

        ((ActivityAddPressureBinding) getBinding()).statusText.setText(statusModel.title);

        ((ActivityAddPressureBinding) getBinding()).statusDescText.setText(statusModel.desc);

        ((ActivityAddPressureBinding) getBinding()).statusBackground.setCardBackgroundColor(statusModel.color);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The delete entry appears only in edit mode; returning true shows the menu in both modes.
        if (getIntent().hasExtra("ARG_TRACKER")) {
            getMenuInflater().inflate(R.menu.delete_blood_menu, menu);
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();

        // The home arrow enabled in initViews simply closes the screen without saving.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        if (itemId == R.id.action_delete) {
            TrackerModel trackerModel = tracker;

            // An intent whose "ARG_TRACKER" extra is present but yields null still shows the
            // delete entry, but the tap is consumed here with no dialog.
            if (trackerModel != null) {
                final DeleteConfirmDialog confirmDialog = new DeleteConfirmDialog();
                confirmDialog.show(getSupportFragmentManager(), "CreateNoteDialog");

                // The listener is attached after show; this works because it is only invoked
                // later, when the user confirms. It carries this activity and the record to
                // delete.
                confirmDialog.onConfirmListener = new ActionListener(4, this, trackerModel);
            }
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void initViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The three value labels get the same font treatment before the pickers are styled.
        ViewUtils.applyFont(((ActivityAddPressureBinding) getBinding()).sysText);

        ViewUtils.applyFont(((ActivityAddPressureBinding) getBinding()).diaText);

        ViewUtils.applyFont(((ActivityAddPressureBinding) getBinding()).pulText);

        NumberPicker systolicPicker = ((ActivityAddPressureBinding) getBinding()).systolicPicker;
        // The range is set before the value, so the default 100 falls inside 20..300 when
        // assigned.
        systolicPicker.setMaxValue(300);
        systolicPicker.setMinValue(20);
        systolicPicker.setValue(100);

        // Without wrapping, scrolling stops at 20 and 300 instead of jumping from one end to the
        // other.
        systolicPicker.setWrapSelectorWheel(false);
        systolicPicker.setSelectedTypeface(getString(R.string.roboto_light), Typeface.BOLD);
        systolicPicker.setTypeface(getString(R.string.roboto_light), Typeface.BOLD);
        systolicPicker.setMaxFlingVelocityCoefficient(1);

        NumberPicker diastolicPicker = ((ActivityAddPressureBinding) getBinding()).diastolicPicker;
        diastolicPicker.setMaxValue(300);
        diastolicPicker.setMinValue(20);
        // The diastolic picker shares the systolic range of 20..300 but defaults to 78.
        diastolicPicker.setValue(78);
        diastolicPicker.setWrapSelectorWheel(false);
        diastolicPicker.setSelectedTypeface(getString(R.string.roboto_light), Typeface.BOLD);
        diastolicPicker.setTypeface(getString(R.string.roboto_light), Typeface.BOLD);
        diastolicPicker.setMaxFlingVelocityCoefficient(1);

        NumberPicker pulsePicker = ((ActivityAddPressureBinding) getBinding()).pulsePicker;
        // Pulse uses a narrower range of 20..200 with a default of 80.
        pulsePicker.setMaxValue(200);
        pulsePicker.setMinValue(20);
        pulsePicker.setValue(80);

        pulsePicker.setWrapSelectorWheel(false);
        pulsePicker.setSelectedTypeface(getString(R.string.roboto_light), Typeface.BOLD);
        pulsePicker.setTypeface(getString(R.string.roboto_light), Typeface.BOLD);
        pulsePicker.setMaxFlingVelocityCoefficient(1);

        RecyclerView recyclerView = ((ActivityAddPressureBinding) getBinding()).progressRecyclerView;
        // Six columns match the six ProgressModel items added below, so they fill a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6));

        // Column spacing comes from a dimension resource, so it scales with screen density.
        int spacing = recyclerView.getResources().getDimensionPixelSize(R.dimen.spacing_grid_column);

        recyclerView.addItemDecoration(new SpacingItemDecoration(spacing));
        recyclerView.setHasFixedSize(true);

        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");

        // Assigned to the field before setAdapter so that updateStatus can later reach the same
        // adapter the list displays.
        progressAdapter = new MultiTypeAdapter(context, 3);
        recyclerView.setAdapter(this.progressAdapter);

        BaseAdapter itemsAdapter = this.progressAdapter;

        if (itemsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressAdapter");
            throw null;
        }

        // Items are numbered 1 to 6; updateSelection later marks one of them according to the
        // classified status type.
        ProgressModel[] progressModelArr = {
                new ProgressModel(1),
                new ProgressModel(2),
                new ProgressModel(3),
                new ProgressModel(4),
                new ProgressModel(5),
                new ProgressModel(6),
        };

        itemsAdapter.setItems(CollectionsKt.arrayListOf(progressModelArr));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflates without a parent, then looks up each required child in turn. Before each
        // lookup, id is set to the view being sought, so a failure reports the first missing one.
        // For example, if status_text is absent, id ends as R.id.status_text and the exception
        // names that resource. bottom_ads_holder is required to exist but is not kept in the
        // binding.
        View view = getLayoutInflater().inflate(R.layout.activity_add_blood, null, false);
        int id = R.id.bottom_ads_holder;
        if ((ViewStub) ViewBindings.findChildViewById(view, R.id.bottom_ads_holder) != null) {
            id = R.id.date_text;
            TextView dateText = (TextView) ViewBindings.findChildViewById(view, R.id.date_text);
            if (dateText != null) {
                id = R.id.dia_text;
                TextView diaText = (TextView) ViewBindings.findChildViewById(view, R.id.dia_text);
                if (diaText != null) {
                    id = R.id.diastolic_picker;
                    NumberPicker diastolicPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.diastolic_picker);
                    if (diastolicPicker != null) {
                        id = R.id.note_action;
                        TextView noteAction = (TextView) ViewBindings.findChildViewById(view, R.id.note_action);
                        if (noteAction != null) {
                            id = R.id.progressRecyclerView;
                            RecyclerView progressRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.progressRecyclerView);
                            if (progressRecyclerView != null) {
                                id = R.id.pul_text;
                                TextView pulText = (TextView) ViewBindings.findChildViewById(view, R.id.pul_text);
                                if (pulText != null) {
                                    id = R.id.pulse_picker;
                                    NumberPicker pulsePicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.pulse_picker);
                                    if (pulsePicker != null) {
                                        id = R.id.save_button;
                                        AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.save_button);
                                        if (saveButton != null) {
                                            id = R.id.status_background;
                                            CardView statusBackground = (CardView) ViewBindings.findChildViewById(view, R.id.status_background);
                                            if (statusBackground != null) {
                                                id = R.id.status_desc_text;
                                                TextView statusDescText = (TextView) ViewBindings.findChildViewById(view, R.id.status_desc_text);
                                                if (statusDescText != null) {
                                                    id = R.id.status_text;
                                                    TextView statusText = (TextView) ViewBindings.findChildViewById(view, R.id.status_text);
                                                    if (statusText != null) {
                                                        id = R.id.sys_text;
                                                        TextView sysText = (TextView) ViewBindings.findChildViewById(view, R.id.sys_text);
                                                        if (sysText != null) {
                                                            id = R.id.systolic_picker;
                                                            NumberPicker systolicPicker = (NumberPicker) ViewBindings.findChildViewById(view, R.id.systolic_picker);
                                                            if (systolicPicker != null) {
                                                                id = R.id.time_text;
                                                                TextView timeText = (TextView) ViewBindings.findChildViewById(view, R.id.time_text);
                                                                if (timeText != null) {
                                                                    // Reached only when every lookup succeeded; the
                                                                    // layout's root is cast to LinearLayout.
                                                                    return new ActivityAddPressureBinding(
                                                                            (LinearLayout) view, dateText, diaText,
                                                                            diastolicPicker, noteAction,
                                                                            progressRecyclerView, pulText, pulsePicker,
                                                                            saveButton, statusBackground,
                                                                            statusDescText, statusText, sysText,
                                                                            systolicPicker, timeText);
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
        }
        // The resource name is resolved from whichever id was being sought when a lookup returned
        // null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        String editTitle;

        // Edit mode: the record replaces the defaults set in initViews. When the extra yields
        // null, no title is set and the defaults stay.
        if (getIntent().hasExtra("ARG_TRACKER")) {
            TrackerModel trackerModel = getIntent().getParcelableExtra("ARG_TRACKER");
            this.tracker = trackerModel;

            if (trackerModel != null) {
                editTitle = getString(R.string.text_edit_record);
                Intrinsics.checkNotNullExpressionValue(editTitle, "getString(R.string.text_edit_record)");
                setToolbarTitle(editTitle);

                // The calendar is set before updateDateTimeText runs at the end of this method, so
                // the shown date and time are the record's.
                calendar.setTime(trackerModel.date);
                // From here on, notes refers to the same list object as the record.
                this.notes = trackerModel.notes;

                ((ActivityAddPressureBinding) getBinding()).systolicPicker.setValue(trackerModel.systolic);

                ((ActivityAddPressureBinding) getBinding()).diastolicPicker.setValue(trackerModel.diastolic);

                ((ActivityAddPressureBinding) getBinding()).pulsePicker.setValue(trackerModel.pulse);
            }
        } else {
            String newTitle = getString(R.string.text_new_record);
            Intrinsics.checkNotNullExpressionValue(newTitle, "getString(R.string.text_new_record)");
            setToolbarTitle(newTitle);
        }

        // Runs in both modes, so the texts and status card reflect either the loaded record or the
        // defaults. updateStatus needs progressAdapter, which initViews creates.
        updateDateTimeText();
        updateStatus();
    }

    @Override
    public final void setupObservers() {
        final ActivityAddPressureBinding binding = (ActivityAddPressureBinding) getBinding();

        TextView noteAction = binding.noteAction;
        Intrinsics.checkNotNullExpressionValue(noteAction, "binding.noteAction");

        // Clicks go through DebouncedClickListener. Each AddPressureAction gets this activity and
        // its own code (1 to 4), which picks its behaviour: notes, time, date and, below, save.
        DebouncedClickListener.attach(noteAction, new AddPressureAction(
                this,
                1
        ));

        TextView timeText = binding.timeText;
        Intrinsics.checkNotNullExpressionValue(timeText, "binding.timeText");

        DebouncedClickListener.attach(timeText, new AddPressureAction(
                this,
                2
        ));

        TextView dateText = binding.dateText;
        Intrinsics.checkNotNullExpressionValue(dateText, "binding.dateText");

        DebouncedClickListener.attach(dateText, new AddPressureAction(
                this,
                3
        ));

        // Each picker gets its own listener, built with this activity and an index of 0, 1 or 2,
        // so a value change can be attributed to systolic, diastolic or pulse.
        PressurePickerListener systolicListener = new PressurePickerListener(this, 0);
        binding.systolicPicker.setOnValueChangedListener(systolicListener);

        PressurePickerListener diastolicListener = new PressurePickerListener(this, 1);
        binding.diastolicPicker.setOnValueChangedListener(diastolicListener);

        PressurePickerListener pulseListener = new PressurePickerListener(this, 2);
        binding.pulsePicker.setOnValueChangedListener(pulseListener);

        // Unlike the other controls, the status card uses a plain click listener, not the
        // debounced one.
        AddActivityClickListener statusClickListener = new AddActivityClickListener(
                this,
                2
        );

        CardView statusBackground = binding.statusBackground;
        statusBackground.setOnClickListener(statusClickListener);

        AppCompatButton saveButton = binding.saveButton;
        Intrinsics.checkNotNullExpressionValue(saveButton, "binding.saveButton");

        // The save button takes the fourth AddPressureAction code and is debounced like the text
        // controls.
        DebouncedClickListener.attach(saveButton, new AddPressureAction(
                this,
                4
        ));
    }

}
