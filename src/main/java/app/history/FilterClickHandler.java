/*
 * Handles two clicks on the blood sugar history screen, chosen by mode. Mode 0 opens the sugar
 * filter dialog. It passes the screen's current filter index, all of its records and its filter
 * labels as arguments, and hooks the dialog's apply action back to the screen. Any other mode
 * advances the averaging period, saves its code to preferences and asks the screen to recompute
 * its statistics.
 */
package app.history;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.filter.FilterSugarDialog;
import app.flow.ActionLambda;
import app.filter2.HistoryPeriod;
import app.settings.AppPrefs;
import app.ui.target.ProviderFactory;

import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class FilterClickHandler implements View.OnClickListener {
    public final BloodSugarHistoryActivity activity;
    public final int mode;

    public FilterClickHandler(BloodSugarHistoryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override 
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                BloodSugarHistoryActivity filterOwner = this.activity;
                Intrinsics.checkNotNullParameter(filterOwner, "this$0");
                int selectedState = filterOwner.filterIndex;
                String[] filterOptions = filterOwner.filterLabels;
                ArrayList bs = filterOwner.allRecords;
                // Both values must be non-null. The labels array is copied into a mutable list so
                // it can go into the Bundle as a string ArrayList.
                Intrinsics.checkNotNullParameter(filterOptions, "filterOptions");
                Intrinsics.checkNotNullParameter(bs, "bs");
                FilterSugarDialog filterSugarDialog = new FilterSugarDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("ARG_STATE", selectedState);
                bundle.putParcelableArrayList("ARG_BS_DATA", bs);
                bundle.putStringArrayList("ARG_FILTER_OPTIONS", (ArrayList) ArraysKt.toMutableList(filterOptions));
                filterSugarDialog.setArguments(bundle);
                filterSugarDialog.show(filterOwner.getSupportFragmentManager(), "FilterSugarDialog");
                // The apply hook is an ActionLambda of kind 3 holding this screen, assigned to the
                // dialog object after show is called.
                filterSugarDialog.onApplyListener = new ActionLambda(3, filterOwner);
                return;
            default:
                BloodSugarHistoryActivity periodOwner = this.activity;
                Intrinsics.checkNotNullParameter(periodOwner, "this$0");
                // Step to the next history period, going back to All after the last one.
                int nextCode = periodOwner.filterState.code + 1;
                // Example: period code 4 gives 5, which is past the last code and wraps to All,
                // while code 2 gives 3 and is mapped through periodFromCode.
                HistoryPeriod nextPeriod = nextCode > 4 ? HistoryPeriod.All : ProviderFactory.periodFromCode(nextCode);
                periodOwner.filterState = nextPeriod;
                SharedPreferences sharedPreferences = AppPrefs.preferences;
                // Preferences must be set up before this click; if they are not, an
                // uninitialized-property exception is thrown and nothing is saved, though
                // filterState has already changed.
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                Intrinsics.checkNotNullExpressionValue(editor, "editor");
                // The period code is saved under the key held by bsAverageType and written
                // asynchronously by apply. updateStats then runs with the new filterState already
                // set on the screen.
                editor.putInt(AppPrefs.bsAverageType.getFirst(), nextPeriod.code);
                editor.apply();
                periodOwner.updateStats();
                return;
        }
    }
}
