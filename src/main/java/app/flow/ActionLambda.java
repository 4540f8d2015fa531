/*
 * Packs many small one-argument callbacks into one Function1 class: kind picks the behaviour, and
 * target holds the object the behaviour acts on, with a different type for each kind. invoke
 * switches on kind and either acts inline or forwards to handleClick, handleError, openAddBmi or
 * openAddPressure, and each of those switches on kind again to pick its branch. The two switches
 * must agree: kind 12 reaches handleClick's default branch, kind 5 reaches openAddBmi's default,
 * kind 11 reaches openAddPressure's default, and kinds 15 and up go to handleError. Every kind
 * returns Unit except 14, which returns a substring.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;

import com.pritevik.diabetesapp.ui.blood_sugar_history.BloodSugarHistoryActivity;
import com.pritevik.diabetesapp.ui.bmi.BMIActivity;
import com.pritevik.diabetesapp.ui.bmi_add.BMIAddActivity;
import com.pritevik.diabetesapp.ui.bmi_history.BMIHistoryActivity;
import com.pritevik.diabetesapp.ui.main.MainActivity;
import com.pritevik.diabetesapp.ui.pressure_add.AddPressureActivity;
import com.pritevik.diabetesapp.ui.pressure_history.HistoryActivity;
import com.pritevik.diabetesapp.ui.tracker.PressureTrackerActivity;
import com.pritevik.diabetesapp.ui.your_data.YourDataActivity;

import app.ads.BaseAdPool;
import app.ads5.AdUnits;
import app.ads3.AppOpenAdUnit;
import databinding.ActivityYourDataBinding;
import app.databinding.RatingDialogBinding;
import app.dialog.ExplanationDialogFragment;
import app.feedback.FeedbackDialog;
import app.feedback.RatingDialog;
import app.health.HealthClassifier;
import app.ads.inters.IntersAdUnit;
import app.glucose.model.BmiModel;
import app.glucose.model.TrackerModel;
import app.glucose.model.UserModel;
import app.ads.natives.NativeAdUnit;
import notice.NoticeDialog;
import app.settings.AppPrefs;
import app.tasks.TaskRunner;
import yourdata.SaveUserLambda;
import yourdata.YourDataViewModel;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke and in the helpers; kinds 0 to 14 have explicit cases in
     * invoke, and any other value falls to the default branches.
     */
    public final int kind;
    /**
     * Cast to a type that depends on kind, for example IntersAdUnit for kind 1,
     * BloodSugarHistoryActivity for kind 3, YourDataActivity for kind 12 and a CharSequence for
     * kind 14; a mismatched pair fails with ClassCastException only when invoked.
     */
    public final Object target;

    public ActionLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        // Returned by every branch except kind 14.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleError((Throwable) argument);
                return unit;
            case 1:
                // Kind 1 logs a cancelled load. A null throwable still logs, because the ternary
                // yields a null String that StringBuilder appends as the text null, giving
                // "loadAd: X canceled: null".
                Log.e("ads_IntersAdUnit", new StringBuilder("loadAd: ").append(((IntersAdUnit) this.target).adUnitId).append(" canceled: ").append(((Throwable) argument) != null ? ((Throwable) argument).getMessage() : null).toString());
                return unit;
            case 2:
                // Builds the same message as kind 1, but takes the log tag from the unit's own
                // logTag.
                NativeAdUnit nativeAdUnit = (NativeAdUnit) this.target;
                Log.e(nativeAdUnit.logTag, new StringBuilder("loadAd: ").append(nativeAdUnit.adUnitId).append(" canceled: ").append(((Throwable) argument) != null ? ((Throwable) argument).getMessage() : null).toString());
                return unit;
            case 3:
                BloodSugarHistoryActivity bloodSugarHistoryActivity = (BloodSugarHistoryActivity) this.target;
                // argument must be a Number; its int value is stored as filterIndex before
                // applyFilter is called with the activity.
                bloodSugarHistoryActivity.filterIndex = ((Number) argument).intValue();
                BloodSugarHistoryActivity.applyFilter(bloodSugarHistoryActivity);
                return unit;
            case 4:
                // Kinds 4 and 5 both go through openAddBmi, which picks the launching activity by
                // kind.
                openAddBmi((BmiModel) argument);
                return unit;
            case 5:
                openAddBmi((BmiModel) argument);
                return unit;
            case 6:
                // Kinds 6 and 7 dismiss a dialog in handleClick; the View argument is only
                // null-checked.
                handleClick((View) argument);
                return unit;
            case 7:
                handleClick((View) argument);
                return unit;
            case 8:
                // A null file makes this a no-op that returns Unit without touching the Looper.
                File file = (File) argument;
                if (file != null) {
                    androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) this.target;
                    // Looper.prepare throws if this thread already has a Looper, so this must run
                    // on a thread without one. The task runs on the main looper; this thread's own
                    // looper is told to quit first, so loop() returns and the thread ends.
                    Looper.prepare();
                    // TaskRunner receives the file, the constant 5 and the activity, and is posted
                    // to the main thread rather than run on this one.
                    new Handler(Looper.getMainLooper()).post(new TaskRunner(file, 5, activity));
                    Looper.myLooper().quitSafely();
                    Looper.loop();
                }
                return unit;
            case 9:
                // Kinds 9 and 11 both go through openAddPressure.
                openAddPressure((TrackerModel) argument);
                return unit;
            case 10:
                // Kind 10 handles the rating dialog button and kind 12 the YourDataActivity
                // branch, both in handleClick.
                handleClick((View) argument);
                return unit;
            case 11:
                openAddPressure((TrackerModel) argument);
                return unit;
            case 12:
                handleClick((View) argument);
                return unit;
            case 13:
                // Kind 13 logs in the same way as kind 2, for an AppOpenAdUnit.
                AppOpenAdUnit appOpenAdUnit = (AppOpenAdUnit) this.target;
                Log.e(appOpenAdUnit.logTag, new StringBuilder("loadAd: ").append(appOpenAdUnit.adUnitId).append(" canceled: ").append(((Throwable) argument) != null ? ((Throwable) argument).getMessage() : null).toString());
                return unit;
            case 14:
                kotlin.ranges.IntRange range = (kotlin.ranges.IntRange) argument;
                // A null range throws here. IntRange ends are inclusive, so target "abcdef" with
                // range 1..3 gives "bcd".
                Intrinsics.checkNotNullParameter(range, "it");
                // Unlike the other kinds, 14 returns the part of target in range instead of
                // Unit.
                return StringsKt.substring((CharSequence) this.target, range);
            default:
                // Kinds 15 and above all go to handleError.
                handleError((Throwable) argument);
                return unit;
        }
    }

    /**
     * Runs the click branch for kinds 6, 7 and 10, and for kind 12 through the default branch;
     * each branch null-checks the View and otherwise ignores it.
     */
    public final void handleClick(View view) {
        switch (this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                ((NoticeDialog) this.target).dismiss();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(view, "it");
                ((ExplanationDialogFragment) this.target).dismiss();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(view, "it");
                RatingDialog ratingDialog = (RatingDialog) this.target;
                Context context = ratingDialog.getContext();
                if (context != null) {
                    // Ratings below 4 open FeedbackDialog and ratings of 4 or more open the store
                    // listing, so 3.5 gives feedback and 4.0 gives the listing; with no Context,
                    // neither runs.
                    if (((RatingDialogBinding) ratingDialog.getBinding()).ratingBar.getRating() < 4.0f) {
                        new FeedbackDialog().show(ratingDialog.getParentFragmentManager(), "FeedbackDialog");
                    } else {
                        HealthClassifier.openPlayStoreListing(context);
                    }
                }
                // The dialog is dismissed and dismissCallback is invoked whether or not a Context
                // was found.
                ratingDialog.dismiss();
                Function0 dismissCallback = ratingDialog.dismissCallback;
                if (dismissCallback != null) {
                    dismissCallback.invoke();
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Each native ad pool loads only when its preference flag is on, using this
                // activity, and this happens before the form is read.
                if (AppPrefs.isNativeAdsInfo()) {
                    BaseAdPool.loadAds$default(AdUnits.nativeInfoPool, (YourDataActivity) this.target, 22000L, 2, null, 8);
                }
                if (AppPrefs.isNativeAdsHome()) {
                    BaseAdPool.loadAds$default(AdUnits.nativeHomePool, (YourDataActivity) this.target, 22000L, 2, null, 8);
                }
                YourDataActivity yourDataActivity = (YourDataActivity) this.target;
                YourDataViewModel viewModel = (YourDataViewModel) yourDataActivity.viewModelLazy.getValue();
                // Height and weight are taken as raw text; nothing here parses or validates them.
                String height = ((ActivityYourDataBinding) yourDataActivity.getBinding()).heightInput.getText().toString();
                String[] heightUnits = yourDataActivity.heightUnits;
                // The spinner's selected position indexes heightUnits, so the array must line up
                // with the spinner entries; a position of -1 would throw
                // ArrayIndexOutOfBoundsException.
                String heightUnit = heightUnits[((ActivityYourDataBinding) yourDataActivity.getBinding()).heightUnitSpinner.getSelectedItemPosition()];
                String weight = ((ActivityYourDataBinding) yourDataActivity.getBinding()).weightInput.getText().toString();
                String[] weightUnits = yourDataActivity.weightUnits;
                String weightUnit = weightUnits[((ActivityYourDataBinding) yourDataActivity.getBinding()).weightUnitSpinner.getSelectedItemPosition()];
                String age = String.valueOf(((ActivityYourDataBinding) yourDataActivity.getBinding()).ageInput.getText());
                // Female wins if it is checked, then male; with neither checked the gender is
                // "others".
                String gender = ((ActivityYourDataBinding) yourDataActivity.getBinding()).femaleButton.isChecked() ? "female" : ((ActivityYourDataBinding) yourDataActivity.getBinding()).maleButton.isChecked() ? "male" : "others";
                UserModel userModel = new UserModel(1, gender, age, height, heightUnit, weight, weightUnit);
                // getClass() throws NullPointerException if the lazily obtained view model is
                // null, before anything is launched.
                viewModel.getClass();
                // launch does not wait for SaveUserLambda to finish, so navigation and finish()
                // below run while the save proceeds in the view model's scope.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveUserLambda(viewModel, userModel, null));
                // MainActivity starts only when ARG_SHOW_BACK_BUTTON is false or absent; in either
                // case this activity finishes.
                if (!yourDataActivity.getIntent().getBooleanExtra("ARG_SHOW_BACK_BUTTON", false)) {
                    yourDataActivity.startActivity(new Intent(yourDataActivity, MainActivity.class));
                }
                yourDataActivity.finish();
                return;
        }
    }

    /**
     * Kind 0 cleans up a SingleProcessDataStore, and kind 15 calls b() on its target.
     */
    public final void handleError(Throwable throwable) {
        switch (this.kind) {
            case 0:
                // A non-null throwable is wrapped in FailedResult and passed to the store's g.j; a
                // null one skips this step.
                if (throwable != null) {
                    ((SingleProcessDataStore) this.target).g.j(new FailedResult(throwable));
                }
                // The entry keyed by the store file's absolute path is removed from the static j
                // while the static k lock is held, even when throwable is null.
                Object lock = SingleProcessDataStore.k;
                SingleProcessDataStore store = (SingleProcessDataStore) this.target;
                synchronized (lock) {
                    SingleProcessDataStore.j.remove(store.c().getAbsolutePath());
                }
                return;
            case 15:
                ((bc.g_2) this.target).b();
                return;
            default:
                a9.m_2.t(this.target);
                throw null;
        }
    }

    /**
     * Kind 4 launches BMIAddActivity from BMIActivity and any other kind (5 in use) launches it
     * from BMIHistoryActivity; the model goes in the ARG_TRACKER extra, and the activity's
     * resultLauncher sends the result to the callback registered with that launcher.
     */
    public final void openAddBmi(BmiModel bmiModel) {
        switch (this.kind) {
            case 4:
                Intrinsics.checkNotNullParameter(bmiModel, "it");
                BMIActivity bmiActivity = (BMIActivity) this.target;
                ActivityResultLauncher launcher = bmiActivity.resultLauncher;
                Intent intent = new Intent(bmiActivity, BMIAddActivity.class);
                intent.putExtra("ARG_TRACKER", bmiModel);
                launcher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(bmiModel, "it");
                BMIHistoryActivity bmiHistoryActivity = (BMIHistoryActivity) this.target;
                ActivityResultLauncher launcher2 = bmiHistoryActivity.resultLauncher;
                Intent intent2 = new Intent(bmiHistoryActivity, BMIAddActivity.class);
                intent2.putExtra("ARG_TRACKER", bmiModel);
                launcher2.launch(intent2);
                return;
        }
    }

    /**
     * Kind 9 launches AddPressureActivity from HistoryActivity and any other kind (11 in use)
     * launches it from PressureTrackerActivity, with the same ARG_TRACKER extra and
     * result-launcher pattern.
     */
    public final void openAddPressure(TrackerModel trackerModel) {
        switch (this.kind) {
            case 9:
                Intrinsics.checkNotNullParameter(trackerModel, "it");
                HistoryActivity historyActivity = (HistoryActivity) this.target;
                ActivityResultLauncher launcher = historyActivity.resultLauncher;
                Intent intent = new Intent(historyActivity, AddPressureActivity.class);
                intent.putExtra("ARG_TRACKER", trackerModel);
                launcher.launch(intent);
                return;
            default:
                Intrinsics.checkNotNullParameter(trackerModel, "it");
                PressureTrackerActivity pressureTrackerActivity = (PressureTrackerActivity) this.target;
                ActivityResultLauncher launcher2 = pressureTrackerActivity.resultLauncher;
                Intent intent2 = new Intent(pressureTrackerActivity, AddPressureActivity.class);
                intent2.putExtra("ARG_TRACKER", trackerModel);
                launcher2.launch(intent2);
                return;
        }
    }
}
