/*
 * Binds one of three kinds of health history row, fixed by the viewType given to the constructor:
 * 0 for blood sugar, 1 for BMI and anything else for tracker records with systolic, diastolic and
 * pulse values. onCreateViewHolder inflates the matching layout and builds its binding.
 * onBindViewHolder fills that binding from the item at that position in the inherited mDatas list,
 * so every item must be of the model type that matches viewType. Each row shows its values, date,
 * note tags and a status title and colour from HealthClassifier. Its edit icon gets a ClickActions
 * that passes the row's record to listener.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.BloodSugarItemBinding;
import app.databinding.BmiItemBinding;
import app.databinding.PulseItemBinding;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.NoteModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.TypeModel;
import app.health.HealthClassifier;
import app.settings.AppPrefs;
import app.ui.target.ProviderFactory;

import com.pritevik.diabetesapp.R;
import com.google.android.material.card.MaterialCardView;

import constants.DefaultValues;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import pulse.PulseViewHolder;

import bmi.BmiViewHolder;

import app.base.BaseAdapter;

public final class HistoryAdapter extends BaseAdapter {

    /**
     * Called with the record whose edit icon was tapped; ClickActions invokes it without a null
     * check, so it must not be null.
     */
    public final Function1 listener;
    /**
     * Fixed for the adapter's life and used in place of the type passed to onCreateViewHolder, so
     * one adapter only ever shows one kind of row.
     */
    public final int viewType;

    public HistoryAdapter(Context context, Function1 listener, int viewType) {
        super(context);
        this.viewType = viewType;
        this.listener = listener;
    }

    /**
     * Casts the holder and the item by viewType; a holder from another layout or a record of
     * another model type fails with a ClassCastException.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.viewType) {
            case 0:
                BloodSugarViewHolder bloodSugarViewHolder = (BloodSugarViewHolder) viewHolder;
                // A null entry in mDatas throws here rather than later on the first field access.
                Object item = this.mDatas.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "mDatas[position]");
                BloodSugarModel bloodSugarModel = (BloodSugarModel) item;
                // The unit is read here for the comparison and read again later for the unit label
                // and the classification, so all three agree unless the preference changes during
                // the bind.
                String bsUnit = AppPrefs.getBsUnit();
                androidx.viewbinding.ViewBinding viewBinding = bloodSugarViewHolder.binding;
                // Shows the value in the unit currently chosen in preferences. A record stored in
                // that unit is shown as saved. Otherwise mmol/L times 18 is rounded to the nearest
                // unit, so 7.1 becomes 128. mg/dL divided by 18 is rounded half-up to one decimal,
                // so 100 gives 5.6. value must parse as a number when a conversion happens.
                if (Intrinsics.areEqual(bloodSugarModel.unit, bsUnit)) {
                    ((BloodSugarItemBinding) viewBinding).bsValueText.setText(bloodSugarModel.value);
                } else if (Intrinsics.areEqual(DefaultValues.UNIT_MG_DL, AppPrefs.getBsUnit())) {
                    // Recorded in the other unit; the factor 18 converts between mmol/L and mg/dL.
                    ((BloodSugarItemBinding) viewBinding).bsValueText.setText(String.valueOf(Math.round(Double.parseDouble(bloodSugarModel.value) * 18)));
                } else {
                    ((BloodSugarItemBinding) viewBinding).bsValueText.setText(String.valueOf(new BigDecimal((Double.parseDouble(bloodSugarModel.value) / 18.0d)).setScale(1, RoundingMode.HALF_UP).doubleValue()));
                }
                ((BloodSugarItemBinding) viewBinding).bsUnitText.setText(AppPrefs.getBsUnit());
                // Row timestamps read hours:minutes, day/month/year in the device default time
                // zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm, dd/MM/yyyy");
                String notes = "";
                // Note titles are joined as tags separated by commas with no spaces, so titles A
                // and B give #A,#B; a record with no notes leaves the text empty.
                for (NoteModel noteModel : bloodSugarModel.notes) {
                    if (notes.length() > 0) {
                        notes = notes.concat(",");
                    }
                    notes = notes + "#" + noteModel.title;
                }
                ((BloodSugarItemBinding) viewBinding).noteText.setText(notes);
                ((BloodSugarItemBinding) viewBinding).dateText.setText(dateFormat.format(Long.valueOf(bloodSugarModel.date.getTime())));
                // The status is classified from the number just written to bsValueText, so it uses
                // the converted value in the current unit. This step must run after the value text
                // is set, and it throws if that text does not parse as a float. state is first
                // mapped to a timing through timingFromCode.
                TypeModel classifyGlucose = HealthClassifier.classifyGlucose(Float.parseFloat(((BloodSugarItemBinding) viewBinding).bsValueText.getText().toString()), ProviderFactory.timingFromCode(bloodSugarModel.state), AppPrefs.getBsUnit(), bloodSugarViewHolder.context);
                ((BloodSugarItemBinding) viewBinding).statusText.setText(classifyGlucose.title);
                ((BloodSugarItemBinding) viewBinding).statusText.setTextColor(classifyGlucose.color);
                ((BloodSugarItemBinding) viewBinding).statusView.setCardBackgroundColor(classifyGlucose.color);
                // state is also used as an index into state_arrays, so it must be within that
                // array's bounds or the bind throws.
                TextView stateText = ((BloodSugarItemBinding) viewBinding).stateValueText;
                stateText.setText(stateText.getResources().getString(R.string.text_state) + ": " + stateText.getResources().getStringArray(R.array.state_arrays)[bloodSugarModel.state] + " ");
                ((BloodSugarItemBinding) viewBinding).editAction.setOnClickListener(new ClickActions(this, 0, bloodSugarModel));
                return;
            case 1:
                BmiViewHolder bmiViewHolder = (BmiViewHolder) viewHolder;
                // Same lookup as the blood sugar case; the item must be a BmiModel.
                Object bmiItem = this.mDatas.get(position);
                Intrinsics.checkNotNullExpressionValue(bmiItem, "mDatas[position]");
                BmiModel bmiModel = (BmiModel) bmiItem;
                BmiItemBinding bmiItemBinding = (BmiItemBinding) bmiViewHolder.binding;
                TextView heightText = bmiItemBinding.heightValueText;
                TextView bmiText = bmiItemBinding.bmiValueText;
                // Both labels are read through bmiText's resources. Height and weight take their
                // units from HealthClassifier, and weight is shown as stored, without conversion.
                heightText.setText(bmiText.getResources().getString(R.string.text_height) + ": " + bmiModel.height + " " + HealthClassifier.heightUnit);
                bmiItemBinding.weightValueText.setText(bmiModel.weight);
                bmiItemBinding.weightUnitText.setText(HealthClassifier.weightUnit);
                // The BMI is shown in brackets after its label; getBmi is called again below for
                // the classification.
                bmiText.setText("(" + bmiText.getResources().getString(R.string.text_bmi) + ": " + bmiModel.getBmi() + ")");
                SimpleDateFormat bmiDateFormat = new SimpleDateFormat("HH:mm, dd/MM/yyyy");
                String bmiNotes = "";
                // Note tags are built the same way as for blood sugar rows: comma-separated with a
                // leading # on each title.
                for (NoteModel noteModel : bmiModel.notes) {
                    if (bmiNotes.length() > 0) {
                        bmiNotes = bmiNotes.concat(",");
                    }
                    bmiNotes = bmiNotes + "#" + noteModel.title;
                }
                bmiItemBinding.noteText.setText(bmiNotes);
                bmiItemBinding.dateText.setText(bmiDateFormat.format(Long.valueOf(bmiModel.date.getTime())));
                TypeModel classifyBmi = HealthClassifier.classifyBmi(bmiModel.getBmi(), bmiViewHolder.context);
                bmiItemBinding.statusText.setText(classifyBmi.title);
                bmiItemBinding.statusText.setTextColor(classifyBmi.color);
                bmiItemBinding.statusView.setCardBackgroundColor(classifyBmi.color);
                // Kind 3 sends the click to the BMI branch of ClickActions, which passes this
                // record to listener.
                bmiItemBinding.editAction.setOnClickListener(new ClickActions(this, 3, bmiModel));
                return;
            default:
                // Tracker rows: every item must be a TrackerModel bound to a PulseViewHolder.
                PulseViewHolder pulseViewHolder = (PulseViewHolder) viewHolder;
                Object pulseItem = this.mDatas.get(position);
                Intrinsics.checkNotNullExpressionValue(pulseItem, "mDatas[position]");
                TrackerModel trackerModel = (TrackerModel) pulseItem;
                PulseItemBinding pulseItemBinding = (PulseItemBinding) pulseViewHolder.binding;
                // systolic and diastolic are kept in locals, so the same numbers are displayed and
                // then classified.
                int systolic = trackerModel.systolic;
                pulseItemBinding.sysValueText.setText(String.valueOf(systolic));
                int diastolic = trackerModel.diastolic;
                pulseItemBinding.diaValueText.setText(String.valueOf(diastolic));
                TextView pulseText = pulseItemBinding.pulValueText;
                // The pulse line joins the text_pulse label, the number and the text_bmp_2 label,
                // separated by spaces.
                pulseText.setText(pulseText.getResources().getString(R.string.text_pulse) + ": " + trackerModel.pulse + " " + pulseText.getResources().getString(R.string.text_bmp_2));
                SimpleDateFormat pulseDateFormat = new SimpleDateFormat("HH:mm, dd/MM/yyyy");
                String pulseNotes = "";
                for (NoteModel noteModel : trackerModel.notes) {
                    if (pulseNotes.length() > 0) {
                        pulseNotes = pulseNotes.concat(",");
                    }
                    pulseNotes = pulseNotes + "#" + noteModel.title;
                }
                pulseItemBinding.noteText.setText(pulseNotes);
                pulseItemBinding.dateText.setText(pulseDateFormat.format(Long.valueOf(trackerModel.date.getTime())));
                // Blood pressure is classified from systolic and diastolic only, so the pulse
                // value plays no part in the status.
                TypeModel classifyBloodPressure = HealthClassifier.classifyBloodPressure(pulseViewHolder.context, systolic, diastolic);
                pulseItemBinding.statusText.setText(classifyBloodPressure.title);
                pulseItemBinding.statusText.setTextColor(classifyBloodPressure.color);
                pulseItemBinding.statusView.setCardBackgroundColor(classifyBloodPressure.color);
                // Kind 5 has no case of its own in ClickActions, so it falls to the default
                // branch, which treats the payload as a tracker record.
                pulseItemBinding.editAction.setOnClickListener(new ClickActions(this, 5, trackerModel));
                return;
        }
    }

    /**
     * The type argument is ignored and viewType picks the layout. Child views are looked up in a
     * fixed order, and the id of the one being looked up is kept, so that the exception can name
     * the first view that is missing.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int type) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Inflated with the parent for layout parameters but not attached, because
                // RecyclerView attaches rows itself.
                View bsRoot = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_bs_history, recyclerView, false);
                int bsMissingId = R.id.bs_unit_text;
                TextView bsUnitText = (TextView) ViewBindings.findChildViewById(bsRoot, R.id.bs_unit_text);
                if (bsUnitText != null) {
                    bsMissingId = R.id.bs_value_text;
                    TextView bsValueText = (TextView) ViewBindings.findChildViewById(bsRoot, R.id.bs_value_text);
                    if (bsValueText != null) {
                        bsMissingId = R.id.date_text;
                        TextView bsDateText = (TextView) ViewBindings.findChildViewById(bsRoot, R.id.date_text);
                        if (bsDateText != null) {
                            bsMissingId = R.id.edit_action;
                            ImageView bsEditAction = (ImageView) ViewBindings.findChildViewById(bsRoot, R.id.edit_action);
                            if (bsEditAction != null) {
                                bsMissingId = R.id.main_layout;
                                LinearLayoutCompat bsMainLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(bsRoot, R.id.main_layout);
                                if (bsMainLayout != null) {
                                    bsMissingId = R.id.note_text;
                                    TextView bsNoteText = (TextView) ViewBindings.findChildViewById(bsRoot, R.id.note_text);
                                    if (bsNoteText != null) {
                                        bsMissingId = R.id.state_value_text;
                                        TextView bsStateText = (TextView) ViewBindings.findChildViewById(bsRoot, R.id.state_value_text);
                                        if (bsStateText != null) {
                                            bsMissingId = R.id.status_text;
                                            TextView bsStatusText = (TextView) ViewBindings.findChildViewById(bsRoot, R.id.status_text);
                                            if (bsStatusText != null) {
                                                bsMissingId = R.id.status_view;
                                                MaterialCardView bsStatusView = (MaterialCardView) ViewBindings.findChildViewById(bsRoot, R.id.status_view);
                                                if (bsStatusView != null) {
                                                    // main_layout and sys_layout must be present, but
                                                    // neither is stored in the binding.
                                                    if (((RelativeLayout) ViewBindings.findChildViewById(bsRoot, R.id.sys_layout)) != null) {
                                                        // The inflated root is cast to RelativeLayout, so
                                                        // the root of this layout must be that type.
                                                        return new BloodSugarViewHolder(new BloodSugarItemBinding(bsEditAction, (RelativeLayout) bsRoot, bsUnitText, bsValueText, bsDateText, bsNoteText, bsStateText, bsStatusText, bsStatusView));
                                                    }
                                                    // Reached only when every earlier view was found and
                                                    // sys_layout was not.
                                                    bsMissingId = R.id.sys_layout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Every missing child ends here, with a message giving the resource name of the id
                // that was last being looked up.
                throw new NullPointerException("Missing required view with ID: ".concat(bsRoot.getResources().getResourceName(bsMissingId)));
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // BMI rows use item_bmi_history; the weight views are checked only after
                // sys_layout is found.
                View bmiRoot = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_bmi_history, recyclerView, false);
                int bmiMissingId = R.id.bmi_value_text;
                TextView bmiValueText = (TextView) ViewBindings.findChildViewById(bmiRoot, R.id.bmi_value_text);
                if (bmiValueText != null) {
                    bmiMissingId = R.id.date_text;
                    TextView bmiDateText = (TextView) ViewBindings.findChildViewById(bmiRoot, R.id.date_text);
                    if (bmiDateText != null) {
                        bmiMissingId = R.id.edit_action;
                        ImageView bmiEditAction = (ImageView) ViewBindings.findChildViewById(bmiRoot, R.id.edit_action);
                        if (bmiEditAction != null) {
                            bmiMissingId = R.id.height_value_text;
                            TextView bmiHeightText = (TextView) ViewBindings.findChildViewById(bmiRoot, R.id.height_value_text);
                            if (bmiHeightText != null) {
                                bmiMissingId = R.id.main_layout;
                                LinearLayoutCompat bmiMainLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(bmiRoot, R.id.main_layout);
                                if (bmiMainLayout != null) {
                                    bmiMissingId = R.id.note_text;
                                    TextView bmiNoteText = (TextView) ViewBindings.findChildViewById(bmiRoot, R.id.note_text);
                                    if (bmiNoteText != null) {
                                        bmiMissingId = R.id.status_text;
                                        TextView bmiStatusText = (TextView) ViewBindings.findChildViewById(bmiRoot, R.id.status_text);
                                        if (bmiStatusText != null) {
                                            bmiMissingId = R.id.status_view;
                                            MaterialCardView bmiStatusView = (MaterialCardView) ViewBindings.findChildViewById(bmiRoot, R.id.status_view);
                                            if (bmiStatusView != null) {
                                                // As for blood sugar rows, sys_layout is required
                                                // but not passed to the binding.
                                                if (((RelativeLayout) ViewBindings.findChildViewById(bmiRoot, R.id.sys_layout)) != null) {
                                                    bmiMissingId = R.id.weight_unit_text;
                                                    TextView bmiWeightUnitText = (TextView) ViewBindings.findChildViewById(bmiRoot, R.id.weight_unit_text);
                                                    if (bmiWeightUnitText != null) {
                                                        bmiMissingId = R.id.weight_value_text;
                                                        TextView bmiWeightValueText = (TextView) ViewBindings.findChildViewById(bmiRoot, R.id.weight_value_text);
                                                        if (bmiWeightValueText != null) {
                                                            return new BmiViewHolder(new BmiItemBinding((RelativeLayout) bmiRoot, bmiValueText, bmiDateText, bmiEditAction, bmiHeightText, bmiNoteText, bmiStatusText, bmiStatusView, bmiWeightUnitText, bmiWeightValueText));
                                                        }
                                                    }
                                                } else {
                                                    bmiMissingId = R.id.sys_layout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown for the first missing BMI view, named by bmiMissingId.
                throw new NullPointerException("Missing required view with ID: ".concat(bmiRoot.getResources().getResourceName(bmiMissingId)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // Tracker rows use item_history, and sys_value_text is looked up last, after
                // sys_layout.
                View pulseRoot = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_history, recyclerView, false);
                int pulseMissingId = R.id.date_text;
                TextView pulseDateText = (TextView) ViewBindings.findChildViewById(pulseRoot, R.id.date_text);
                if (pulseDateText != null) {
                    pulseMissingId = R.id.dia_value_text;
                    TextView pulseDiaText = (TextView) ViewBindings.findChildViewById(pulseRoot, R.id.dia_value_text);
                    if (pulseDiaText != null) {
                        pulseMissingId = R.id.edit_action;
                        ImageView pulseEditAction = (ImageView) ViewBindings.findChildViewById(pulseRoot, R.id.edit_action);
                        if (pulseEditAction != null) {
                            pulseMissingId = R.id.main_layout;
                            LinearLayoutCompat pulseMainLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(pulseRoot, R.id.main_layout);
                            if (pulseMainLayout != null) {
                                pulseMissingId = R.id.note_text;
                                TextView pulseNoteText = (TextView) ViewBindings.findChildViewById(pulseRoot, R.id.note_text);
                                if (pulseNoteText != null) {
                                    pulseMissingId = R.id.pul_value_text;
                                    TextView pulsePulText = (TextView) ViewBindings.findChildViewById(pulseRoot, R.id.pul_value_text);
                                    if (pulsePulText != null) {
                                        pulseMissingId = R.id.status_text;
                                        TextView pulseStatusText = (TextView) ViewBindings.findChildViewById(pulseRoot, R.id.status_text);
                                        if (pulseStatusText != null) {
                                            pulseMissingId = R.id.status_view;
                                            MaterialCardView pulseStatusView = (MaterialCardView) ViewBindings.findChildViewById(pulseRoot, R.id.status_view);
                                            if (pulseStatusView != null) {
                                                if (((RelativeLayout) ViewBindings.findChildViewById(pulseRoot, R.id.sys_layout)) != null) {
                                                    pulseMissingId = R.id.sys_value_text;
                                                    TextView pulseSysText = (TextView) ViewBindings.findChildViewById(pulseRoot, R.id.sys_value_text);
                                                    if (pulseSysText != null) {
                                                        // The binding receives the views in its own
                                                        // constructor order, not in the order they were
                                                        // looked up.
                                                        return new PulseViewHolder(new PulseItemBinding(pulseEditAction, (RelativeLayout) pulseRoot, pulseDateText, pulseDiaText, pulseNoteText, pulsePulText, pulseStatusText, pulseSysText, pulseStatusView));
                                                    }
                                                } else {
                                                    pulseMissingId = R.id.sys_layout;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Thrown for the first missing tracker view, named by pulseMissingId.
                throw new NullPointerException("Missing required view with ID: ".concat(pulseRoot.getResources().getResourceName(pulseMissingId)));
        }
    }
}
