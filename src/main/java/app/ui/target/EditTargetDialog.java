/*
 * Shows a dialog with four consecutive ranges, where the upper bounds for low, normal and diabetes
 * can be edited and the pre-diabetes upper bound mirrors the diabetes field. createBinding
 * inflates the layout into an EditTargetBinding. initViews then fills the title, unit and four
 * cards from the BloodSugarConditionModel in the arguments, wires the save and close actions to
 * ActionClickHandler, and attaches TargetFocusListener to the three editable fields. validateInput
 * and showInputError take their limits from unitLabel, which initViews overwrites with the model's
 * unit, so validation before initViews uses the mg/dL limits.
 */
package app.ui.target;

import android.app.Dialog;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.pritevik.diabetesapp.R;

import java.util.Arrays;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.TypeModel;

import app.databinding.EditTargetBinding;
import app.databinding.FormulaCardBinding;

import app.health.DebouncedClickListener;
import app.ui.base.BaseDialogFragment;

import constants.DefaultValues;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditTargetDialog extends BaseDialogFragment<EditTargetBinding> {
    /**
     * Called by the save handler with the floats (maxLow, maxNormal, maxDiabetes), and only after
     * validateInput passes. If it is left null, a successful save just closes the dialog.
     */
    public Function3 onSaveListener;
    /**
     * Starts as the mg/dL label and is replaced by the model's unit in initViews. Any value other
     * than the mg/dL label selects the decimal limits of 1.0 to 35.0.
     */
    public String unitLabel;
    public static final int INDEX_DEFAULT;

    static {
        INDEX_DEFAULT = 0;
    }

    public EditTargetDialog() {
        this.unitLabel = DefaultValues.UNIT_MG_DL;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Cancelable is set on both the fragment and its Dialog, so the dialog can be dismissed
        // with back.
        setCancelable(true);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        // requireDialog throws IllegalStateException if the fragment has no dialog.
        Window window = requireDialog().getWindow();
        if (window != null) {
            // adjust-resize so the keyboard does not cover the inputs
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent. The root is a NestedScrollView, which becomes the binding
        // root.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_edit_target_change, null, false);
        // missingId always holds the ID currently being looked up, so the first lookup that fails
        // is the one named in the exception at the end. For example, if low_view is absent the
        // message names low_view, even though close_action, diabetes_view and header_view were
        // found.
        int missingId = R.id.close_action;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.close_action);
        if (imageView != null) {
            missingId = R.id.diabetes_view;
            View diabetesView = ViewBindings.findChildViewById(inflate, R.id.diabetes_view);
            if (diabetesView != null) {
                // Each of the four cards is bound through FormulaCardBinding. This gives the
                // statusText, minValueText, formulaText, maxEditText, maxValueText and statusView
                // fields used below.
                FormulaCardBinding diabetesBinding = FormulaCardBinding.bind(diabetesView);
                missingId = R.id.header_view;
                // The header must exist, but it is not kept in the binding.
                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.header_view)) != null) {
                    missingId = R.id.low_view;
                    View lowView = ViewBindings.findChildViewById(inflate, R.id.low_view);
                    if (lowView != null) {
                        FormulaCardBinding lowBinding = FormulaCardBinding.bind(lowView);
                        missingId = R.id.normal_view;
                        View normalView = ViewBindings.findChildViewById(inflate, R.id.normal_view);
                        if (normalView != null) {
                            FormulaCardBinding normalBinding = FormulaCardBinding.bind(normalView);
                            missingId = R.id.pre_diabetes_view;
                            View preDiabetesView = ViewBindings.findChildViewById(inflate, R.id.pre_diabetes_view);
                            if (preDiabetesView != null) {
                                FormulaCardBinding preDiabetesBinding = FormulaCardBinding.bind(preDiabetesView);
                                missingId = R.id.save_action;
                                AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.save_action);
                                if (appCompatButton != null) {
                                    missingId = R.id.sub_title_text;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.sub_title_text);
                                    if (textView != null) {
                                        missingId = R.id.title_text;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title_text);
                                        if (textView2 != null) {
                                            return new EditTargetBinding((NestedScrollView) inflate, imageView, diabetesBinding, lowBinding, normalBinding, preDiabetesBinding, appCompatButton, textView, textView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the ID into its full
        // resource name for the message.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void initViews() {
        // ARG_TITLE sets the title only when it is present. A model in ARG_TYPES replaces that
        // title below.
        BaseBundle baseBundle = getArguments();
        if (baseBundle != null) {
            String title = baseBundle.getString("ARG_TITLE");
            if (title != null) {
                getBinding().titleText.setText(title);
            }
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            final BloodSugarConditionModel bloodSugarConditionModel = (BloodSugarConditionModel) bundle.getParcelable("ARG_TYPES");
            if (bloodSugarConditionModel != null) {
                final EditTargetBinding binding = getBinding();
                final String unitText = getString(R.string.text_unit);
                final String unit = bloodSugarConditionModel.unit;
                // The subtitle is the text_unit string, a colon and the model's unit.
                binding.subTitleText.setText(unitText + ": " + unit);
                final EditTargetBinding binding2 = getBinding();
                // state indexes the state_arrays string array, and a value outside the array
                // throws ArrayIndexOutOfBoundsException. This title overrides ARG_TITLE.
                binding2.titleText.setText(requireContext().getResources().getStringArray(R.array.state_arrays)[bloodSugarConditionModel.state]);
                // mg/dL values are shown and typed as whole numbers, while every other unit keeps
                // decimals.
                final boolean isIntegerUnit = Intrinsics.areEqual(unit, DefaultValues.UNIT_MG_DL);
                this.unitLabel = unit;
                final TextView maxEditText = getBinding().lowView.maxEditText;
                // mg/dL fields get numeric input and width 3. Other units use input type 8194 and
                // width 4. Both settings apply to all four cards, including the hidden
                // pre-diabetes field.
                if (isIntegerUnit) {
                    maxEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    getBinding().lowView.maxEditText.setMaxWidth(3);
                    getBinding().normalView.maxEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    getBinding().normalView.maxEditText.setMaxWidth(3);
                    getBinding().preDiabetesView.maxEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    getBinding().preDiabetesView.maxEditText.setMaxWidth(3);
                    getBinding().diabetesView.maxEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    getBinding().diabetesView.maxEditText.setMaxWidth(3);
                } else {
                    maxEditText.setInputType(8194);
                    getBinding().lowView.maxEditText.setMaxWidth(4);
                    getBinding().normalView.maxEditText.setInputType(8194);
                    getBinding().normalView.maxEditText.setMaxWidth(4);
                    getBinding().preDiabetesView.maxEditText.setInputType(8194);
                    getBinding().preDiabetesView.maxEditText.setMaxWidth(4);
                    getBinding().diabetesView.maxEditText.setInputType(8194);
                    getBinding().diabetesView.maxEditText.setMaxWidth(4);
                }
                // Each option fills the card matching its type, 1 to 4. Options of other types are
                // ignored, and a type missing from the list leaves its card unfilled. For mg/dL
                // the float is cut by an int cast, so 69.9 shows "69"; for other units
                // Float.valueOf keeps the decimal and shows "3.9".
                for (TypeModel typeModel : bloodSugarConditionModel.getUnitOptions(requireContext())) {
                    final float maxLow = bloodSugarConditionModel.maxLow;
                    if (typeModel.type == 1) {
                        getBinding().lowView.statusText.setText(typeModel.title);
                        getBinding().lowView.minValueText.setText("");
                        getBinding().lowView.formulaText.setText("<");
                        // The low card shows "<" and maxLow, with an empty lower bound.
                        getBinding().lowView.maxEditText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxLow) : Float.valueOf(maxLow)));
                        getBinding().lowView.statusView.setCardBackgroundColor(typeModel.color);
                    }
                    final float maxNormal = bloodSugarConditionModel.maxNormal;
                    if (typeModel.type == 2) {
                        getBinding().normalView.statusText.setText(typeModel.title);
                        // Each card's lower bound is the previous card's upper bound. With 70, 140
                        // and 200 the cards read < 70, 70 ~ 140, 140 ~ 200 and >= 200.
                        getBinding().normalView.minValueText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxLow) : Float.valueOf(maxLow)));
                        getBinding().normalView.formulaText.setText("~");
                        getBinding().normalView.maxEditText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxNormal) : Float.valueOf(maxNormal)));
                        getBinding().normalView.statusView.setCardBackgroundColor(typeModel.color);
                    }
                    final float maxDiabetes = bloodSugarConditionModel.maxDiabetes;
                    if (typeModel.type == 3) {
                        getBinding().preDiabetesView.statusText.setText(typeModel.title);
                        getBinding().preDiabetesView.minValueText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxNormal) : Float.valueOf(maxNormal)));
                        getBinding().preDiabetesView.formulaText.setText("~");
                        getBinding().preDiabetesView.maxEditText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxDiabetes) : Float.valueOf(maxDiabetes)));
                        // Both the editor and the read-only label get maxDiabetes, but only the
                        // label stays visible.
                        getBinding().preDiabetesView.maxValueText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxDiabetes) : Float.valueOf(maxDiabetes)));
                        getBinding().preDiabetesView.statusView.setCardBackgroundColor(typeModel.color);
                        // the pre-diabetes upper bound follows the diabetes input and is shown read-only
                        getBinding().preDiabetesView.maxEditText.setVisibility(View.GONE);
                        getBinding().preDiabetesView.maxValueText.setVisibility(View.VISIBLE);
                    }
                    if (typeModel.type == 4) {
                        getBinding().diabetesView.statusText.setText(typeModel.title);
                        getBinding().diabetesView.minValueText.setText("");
                        // The diabetes card reads ">=" and maxDiabetes. Its editable value is the
                        // lower bound of this range and the upper bound of the pre-diabetes range.
                        getBinding().diabetesView.formulaText.setText(">=");
                        getBinding().diabetesView.maxEditText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxDiabetes) : Float.valueOf(maxDiabetes)));
                        getBinding().diabetesView.statusView.setCardBackgroundColor(typeModel.color);
                    }
                }
            }
        }
        // Runs even without arguments, so the save and close actions are always wired.
        final AppCompatButton appCompatButton = getBinding().saveAction;
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "binding.saveAction");
        // Index 0 saves and index 1 closes, through ActionClickHandler.
        final ActionClickHandler actionClickHandler = new ActionClickHandler(this, 0);
        DebouncedClickListener.attach(appCompatButton, actionClickHandler);
        final ImageView imageView = getBinding().closeAction;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.closeAction");
        final ActionClickHandler clickHandler = new ActionClickHandler(this, 1);
        DebouncedClickListener.attach(imageView, clickHandler);
        // Only the three editable fields get focus listeners. The pre-diabetes editor is hidden,
        // and its upper bound follows the diabetes field.
        getBinding().lowView.maxEditText.setOnFocusChangeListener(new TargetFocusListener(this, 0));
        getBinding().normalView.maxEditText.setOnFocusChangeListener(new TargetFocusListener(this, 1));
        getBinding().diabetesView.maxEditText.setOnFocusChangeListener(new TargetFocusListener(this, 2));
    }

    // Checks the three targets against the unit's range and their order, marking wrong fields.
    public final boolean validateInput() {
        try {
            String unit = this.unitLabel;
            boolean isIntegerUnit = Intrinsics.areEqual(unit, DefaultValues.UNIT_MG_DL);
            // A parse failure jumps to the catch before the marks are reset. The old marks stay,
            // the range toast is shown, and the result is false.
            float maxLow = Float.parseFloat(getBinding().lowView.maxEditText.getText().toString());
            float maxNormal = Float.parseFloat(getBinding().normalView.maxEditText.getText().toString());
            float maxDiabetes = Float.parseFloat(getBinding().diabetesView.maxEditText.getText().toString());
            // The derived labels are refreshed from the typed values before any check, so they
            // follow the input even when validation fails.
            getBinding().normalView.minValueText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxLow) : Float.valueOf(maxLow)));
            getBinding().preDiabetesView.minValueText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxNormal) : Float.valueOf(maxNormal)));
            getBinding().preDiabetesView.maxValueText.setText(String.valueOf(isIntegerUnit ? (Object) Integer.valueOf((int) maxDiabetes) : Float.valueOf(maxDiabetes)));
            // Marks are cleared here so that only the current failures are highlighted.
            getBinding().lowView.maxEditText.setBackgroundResource(R.drawable.bg_edit_text);
            getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_edit_text);
            getBinding().diabetesView.maxEditText.setBackgroundResource(R.drawable.bg_edit_text);
            if (isIntegerUnit) {
                // The mg/dL limits are low ≥ 18, normal ≤ 629 and diabetes ≤ 630, and inside them
                // the values must rise strictly. Input of 70, 140, 200 returns true. Input of 70,
                // 70, 200 marks low and normal and returns false without a toast.
                if (!(maxLow < 18.0f) && !(maxDiabetes > 630.0f) && !(maxNormal > 629.0f)) {
                    if (maxLow >= maxNormal) {
                        getBinding().lowView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        return false;
                    }
                    // Order is checked one pair at a time, so only the first broken pair is
                    // marked.
                    if (maxNormal >= maxDiabetes) {
                        getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        getBinding().diabetesView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        return false;
                    }
                    return true;
                }
                // A range failure shows the toast and marks every out-of-range field. Order is not
                // checked, so order errors appear only once the ranges pass.
                showInputError();
                if (maxLow < 18.0f) {
                    getBinding().lowView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                }
                if (maxNormal > 629.0f) {
                    getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                }
                if (maxDiabetes > 630.0f) {
                    getBinding().diabetesView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                }
                return false;
            } else {
                // The decimal-unit limits are low ≥ 1.0, normal ≤ 34.9 and diabetes ≤ 35.0, with
                // the same strict order as mg/dL. The floats are compared against double
                // constants, 34.9 as a float so that a typed 34.9 passes.
                double low = maxLow;
                if (!(low < 1.0d) && !(maxDiabetes > 35.0d) && !(maxNormal > 34.9f)) {
                    if (maxLow >= maxNormal) {
                        getBinding().lowView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        return false;
                    }
                    if (maxNormal >= maxDiabetes) {
                        getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        getBinding().diabetesView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                        return false;
                    }
                    return true;
                }
                // Same range-failure handling as the mg/dL branch, after which control falls
                // through to the final false.
                showInputError();
                if (low < 1.0d) {
                    getBinding().lowView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                }
                if (maxNormal > 34.9f) {
                    getBinding().normalView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                }
                if (maxDiabetes > 35.0d) {
                    getBinding().diabetesView.maxEditText.setBackgroundResource(R.drawable.bg_wrong_edit_text);
                }
            }
        } catch (java.lang.Exception unused) {
            showInputError();
        }
        // Reached after a range failure in the decimal branch and after a parse failure.
        return false;
    }

    /**
     * Builds the range toast from text_error_input_text_change with a minimum, a maximum and the
     * unit: "18" and "630" for mg/dL, "1.0" and "35.0" otherwise. These are the low floor and the
     * diabetes ceiling from validateInput. The tighter ceiling for normal is not in the message.
     */
    public final void showInputError() {
        String unit = this.unitLabel;
        Context context;
        String format;
        if (Intrinsics.areEqual(unit, DefaultValues.UNIT_MG_DL)) {
            context = getContext();
            String template = getString(R.string.text_error_input_text_change);
            Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.text_error_input_text_change)");
            format = String.format(template, Arrays.copyOf(new java.lang.Object[]{"18", "630", this.unitLabel}, 3));
        } else {
            context = getContext();
            String template = getString(R.string.text_error_input_text_change);
            Intrinsics.checkNotNullExpressionValue(template, "getString(R.string.text_error_input_text_change)");
            format = String.format(template, Arrays.copyOf(new java.lang.Object[]{"1.0", "35.0", this.unitLabel}, 3));
        }
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Toast makeText = Toast.makeText(context, format, Toast.LENGTH_LONG);
        makeText.show();
        makeText.setGravity(49, 0, 0);
    }
}
