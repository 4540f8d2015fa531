/*
 * Routes a view click to one of several targets chosen by an integer kind, with the owning object
 * in first and its payload in second. The code that creates the listener picks the kind. Kinds 0
 * and 3, and any other value outside 1, 2 and 4, pass a blood sugar, BMI or tracker record to the
 * history adapter's listener. Kind 1 starts the add-record flow from the history screen, kind 2
 * opens the target edit dialog, and kind 4 forwards a note to a chip adapter. Each branch casts
 * first and second to fixed types, so a mismatched pair fails with a ClassCastException on click,
 * not at construction.
 */
package app.history;

import android.content.Intent;
import android.view.View;

import app.ads5.AdUnits;
import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.BloodSugarModel;
import app.glucose.model.BmiModel;
import app.glucose.model.NoteModel;
import app.glucose.model.TrackerModel;

import app.chips.ChipAdapter;
import app.settings.AppPrefs;

import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;
import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;
import com.pritevik.diabetesapp.ui.blood_sugar_target_change.BloodSugarTargetChangeActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance is made for each bound view, so the payload is the record that was shown when that
 * view was bound.
 */
public final class ClickActions implements View.OnClickListener {
    public final Object first;
    public final Object second;
    /**
     * kind is never range-checked: any value other than 0 to 4 runs the default tracker branch,
     * which HistoryAdapter reaches by passing 5.
     */
    public final int kind;

    public ClickActions(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object payload = this.second;
        Object owner = this.first;
        switch (this.kind) {
            case 0:
                HistoryAdapter adapter = (HistoryAdapter) owner;
                BloodSugarModel data = (BloodSugarModel) payload;
                // These checks throw if either captured value is null, before the listener is
                // called.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(data, "$data");
                adapter.listener.invoke(data);
                return;
            case 1:
                BloodSugarHistoryActivity activity = (BloodSugarHistoryActivity) owner;
                BloodSugarHistoryActivity act = (BloodSugarHistoryActivity) payload;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(act, "$act");
                // The flag is cleared before any ad is shown, so only the first click of a run
                // goes through the interstitial; with that ad off it opens the add screen directly.
                if (AppPrefs.getIntersNewRecord()) {
                    AppPrefs.setIntersNewRecord(false);
                    if (AppPrefs.getIntersAdsNewRecord()) {
                        // When the ad path is taken the method returns here, so opening the add
                        // screen is left to the AdCallbackWrapper built with kind 1 and both
                        // activity references.
                        AdUnits.intersRecordPool.show(activity, true, true, new AdCallbackWrapper(1, act, activity));
                        return;
                    }
                }
                // The add screen is started through the activity's addTrackerLauncher, so any
                // result goes to whatever callback that launcher was registered with.
                Intent intent = new Intent(act, (Class<?>) BloodSugarAddActivity.class);
                activity.addTrackerLauncher.launch(intent);
                return;
            case 2:
                BloodSugarTargetChangeActivity targetActivity = (BloodSugarTargetChangeActivity) owner;
                BloodSugarConditionModel condition = (BloodSugarConditionModel) payload;
                Intrinsics.checkNotNullParameter(targetActivity, "this$0");
                Intrinsics.checkNotNullParameter(condition, "$default");
                targetActivity.showEditDialog(condition);
                return;
            case 3:
                HistoryAdapter bmiAdapter = (HistoryAdapter) owner;
                BmiModel bmiData = (BmiModel) payload;
                Intrinsics.checkNotNullParameter(bmiAdapter, "this$0");
                Intrinsics.checkNotNullParameter(bmiData, "$data");
                bmiAdapter.listener.invoke(bmiData);
                return;
            case 4:
                ChipAdapter chipAdapter = (ChipAdapter) owner;
                NoteModel note = (NoteModel) payload;
                Intrinsics.checkNotNullParameter(chipAdapter, "this$0");
                Intrinsics.checkNotNullParameter(note, "$itemPair");
                // Unlike the adapter branches, the chip adapter's listener may be null, and then
                // the click does nothing.
                Function1 listener = chipAdapter.listener;
                if (listener != null) {
                    listener.invoke(note);
                    return;
                }
                return;
            // Reached with kind 5 from HistoryAdapter's tracker rows and by any other kind not
            // listed above.
            default:
                HistoryAdapter pulseAdapter = (HistoryAdapter) owner;
                TrackerModel pulseData = (TrackerModel) payload;
                Intrinsics.checkNotNullParameter(pulseAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pulseData, "$data");
                pulseAdapter.listener.invoke(pulseData);
                return;
        }
    }
}
