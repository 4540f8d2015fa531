/*
 * Holds the blood sugar entry screen's views: a text input, state and unit labels, date and time
 * labels, a progress list, a status card and a save button. The constructor stores each reference,
 * and getRoot returns the RelativeLayout root.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of activity_blood_sugar_add. */
public final class BloodSugarAddBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final EditText bsEditText;
    public final TextView bsStateText;
    public final TextView bsUnitMgDlText;
    public final TextView bsUnitMoollText;
    public final TextView dateText;
    public final TextView noteAction;
    public final RecyclerView progressRecyclerView;
    public final AppCompatButton saveButton;
    public final CardView statusBackground;
    public final TextView statusText;
    public final TextView targetChangeAction;
    public final TextView timeText;

    /**
     * Thirteen parameters, most of them TextViews, so a misordered call still compiles. The order
     * must match the field list: root, input, state, the two unit labels, date, note, list,
     * button, card, status, target change, time.
     */
    public BloodSugarAddBinding(RelativeLayout rootView, EditText bsEditText, TextView bsStateText, TextView bsUnitMgDlText, TextView bsUnitMoollText, TextView dateText, TextView noteAction, RecyclerView progressRecyclerView, AppCompatButton saveButton, CardView statusBackground, TextView statusText, TextView targetChangeAction, TextView timeText) {
        this.rootView = rootView;
        this.bsEditText = bsEditText;
        this.bsStateText = bsStateText;
        this.bsUnitMgDlText = bsUnitMgDlText;
        this.bsUnitMoollText = bsUnitMoollText;
        this.dateText = dateText;
        this.noteAction = noteAction;
        this.progressRecyclerView = progressRecyclerView;
        this.saveButton = saveButton;
        this.statusBackground = statusBackground;
        this.statusText = statusText;
        this.targetChangeAction = targetChangeAction;
        this.timeText = timeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
