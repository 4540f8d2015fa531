/*
 * Holds the target editing dialog's close icon, title, subtitle and save button, plus four nested
 * FormulaCardBinding objects for the low, normal, pre-diabetes and diabetes cards. getRoot returns
 * the NestedScrollView root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** View binding of dialog_edit_target_change. */
public final class EditTargetBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final ImageView closeAction;
    public final FormulaCardBinding diabetesView;
    public final FormulaCardBinding lowView;
    public final FormulaCardBinding normalView;
    public final FormulaCardBinding preDiabetesView;
    public final AppCompatButton saveAction;
    public final TextView subTitleText;
    public final TextView titleText;

    /**
     * The four card arguments share one type, so the parameter order (diabetes, low, normal,
     * preDiabetes) alone decides which card each field points at. A swap compiles unnoticed.
     */
    public EditTargetBinding(NestedScrollView rootView, ImageView closeAction, FormulaCardBinding diabetesView, FormulaCardBinding lowView, FormulaCardBinding normalView, FormulaCardBinding preDiabetesView, AppCompatButton saveAction, TextView subTitleText, TextView titleText) {
        this.rootView = rootView;
        this.closeAction = closeAction;
        this.diabetesView = diabetesView;
        this.lowView = lowView;
        this.normalView = normalView;
        this.preDiabetesView = preDiabetesView;
        this.saveAction = saveAction;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
