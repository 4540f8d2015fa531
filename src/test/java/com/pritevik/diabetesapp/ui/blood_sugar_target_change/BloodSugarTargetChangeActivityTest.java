/*
 * Robolectric tests for the blood-sugar target screen, checked against the rows it writes to
 * blood_sugar_type_condition_model. open() and the add-screen path both wait for seven list rows
 * before touching view holders. editDialog() then fetches the edit dialog by tag, and save() types
 * three values and reads back which fields carry the error background. target() reads the stored
 * maxima and enable flag straight from the database, so every assertion compares text such as
 * "[72.0|99.0|126.0|0]". AppTestSupport.reset() runs before each test.
 */
package com.pritevik.diabetesapp.ui.blood_sugar_target_change;

import static com.pritevik.diabetesapp.ui.BloodSugarScreens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.pritevik.diabetesapp.AppTestSupport;
import com.pritevik.diabetesapp.R;
import com.pritevik.diabetesapp.ui.blood_sugar_add.BloodSugarAddActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding.EditTargetBinding;
import app.databinding.ScrollListBinding;
import app.glucose.model.BloodSugarConditionModel;
import app.ui.target.EditTargetDialog;

@RunWith(RobolectricTestRunner.class)
public class BloodSugarTargetChangeActivityTest {

    @Before
    public void setUp() {
        AppTestSupport.reset();
    }

    /**
     * Builds the screen for one unit passed as the ARG_UNIT extra, then blocks until the adapter
     * holds seven rows and idles 100 ms more, so callers can look up view holders by position.
     */
    private static BloodSugarTargetChangeActivity open(String unit) {
        Intent intent = new Intent().putExtra("ARG_UNIT", unit);
        BloodSugarTargetChangeActivity targets = Robolectric.buildActivity(BloodSugarTargetChangeActivity.class, intent).setup().get();
        AppTestSupport.await(() -> targets.adapter.getItemCount() == 7);
        AppTestSupport.idle(100);
        return targets;
    }

    private static ScrollListBinding binding(BloodSugarTargetChangeActivity targets) {
        return (ScrollListBinding) targets.getBinding();
    }

    /**
     * The unit is spliced between quotes, so only fixed unit strings are passed. printf gives each
     * maximum one decimal and joins them with '|', and the enable column follows. The rows()
     * result's toString yields the bracketed form, e.g. "[72.0|99.0|126.0|0]".
     */
    private static String target(String unit, int state) {
        return rows("SELECT printf('%.1f|%.1f|%.1f', maxLow, maxNormal, maxDiabetes), enable FROM blood_sugar_type_condition_model WHERE unit = '"
                + unit + "' AND state = " + state).toString();
    }

    /**
     * Waits 1100 ms for the dialog to be shown before the lookup by tag "EditTargetChangeDialog";
     * if it is not there yet, getBinding() is called on null and the test fails.
     */
    private static EditTargetBinding editDialog(BloodSugarTargetChangeActivity targets) {
        AppTestSupport.idle(1100);
        return ((EditTargetDialog) targets.getSupportFragmentManager().findFragmentByTag("EditTargetChangeDialog")).getBinding();
    }

    /** Types the three targets, saves (clicks are a second apart) and names the fields marked wrong. */
    private static String save(EditTargetBinding dialog, String low, String normal, String diabetes) {
        dialog.lowView.maxEditText.setText(low);
        dialog.normalView.maxEditText.setText(normal);
        dialog.diabetesView.maxEditText.setText(diabetes);
        dialog.saveAction.performClick();
        AppTestSupport.idle(1100);
        List<String> wrong = new ArrayList<>();
        EditText[] fields = {dialog.lowView.maxEditText, dialog.normalView.maxEditText, dialog.diabetesView.maxEditText};
        String[] names = {"low", "normal", "diabetes"};
        for (int i = 0; i < 3; i++) {
            // A field counts as wrong only when its background was inflated from
            // bg_wrong_edit_text. Names are joined in low, normal, diabetes order, e.g.
            // "normal,diabetes", and "" means none was flagged.
            if (shadowOf(fields[i].getBackground()).getCreatedFromResId() == R.drawable.bg_wrong_edit_text) wrong.add(names[i]);
        }
        return String.join(",", wrong);
    }

    @Test
    public void fromTheAddScreenTogglingATimingStoresItAndItsTwinInTheOtherUnit() {
        BloodSugarAddActivity add = Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get();
        AppTestSupport.idle(1100);
        add.getBinding().targetChangeAction.performClick();
        BloodSugarTargetChangeActivity targets = AppTestSupport.startNext(add, BloodSugarTargetChangeActivity.class);
        AppTestSupport.await(() -> targets.adapter.getItemCount() == 7);
        AppTestSupport.idle(100);
        // the default timing on top, the other timings of the add screen's unit below in order
        assertEquals("Default", binding(targets).targetChange.stateText.getText().toString());
        List<String> listed = new ArrayList<>();
        for (Object row : targets.adapter.mDatas) listed.add(((BloodSugarConditionModel) row).unit + ((BloodSugarConditionModel) row).state);
        assertEquals(Arrays.asList("mg/dL1", "mg/dL2", "mg/dL3", "mg/dL4", "mg/dL5", "mg/dL6", "mg/dL7"), listed);

        // Position 2 is mg/dL state 3 per the order asserted above. Its switch enables it, and the
        // await shows the mmol/L twin (4.0|7.8|8.5) also switched to 1, while state 2 keeps enable
        // 0.
        binding(targets).recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.switch_action).performClick();
        AppTestSupport.await(() -> target("mmol/L", 3).equals("[4.0|7.8|8.5|1]"));
        assertEquals("[72.0|140.0|153.0|1]", target("mg/dL", 3));
        assertEquals("[72.0|99.0|126.0|0]", target("mg/dL", 2));

        // The help menu item must add a fragment tagged BSTargetChangeHelpDialog.
        shadowOf(targets).clickMenuItem(R.id.action_help);
        AppTestSupport.idle(100);
        assertNotNull(targets.getSupportFragmentManager().findFragmentByTag("BSTargetChangeHelpDialog"));
    }

    @Test
    public void theEditDialogRefusesValuesOutOfRangeOrOrderAndMarksTheWrongField() {
        BloodSugarTargetChangeActivity targets = open("mg/dL");
        binding(targets).recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.state_text).performClick();
        EditTargetBinding dialog = editDialog(targets);
        assertEquals("Before eating", dialog.titleText.getText().toString());
        // 17 is below the 18 mg/dL floor, so only the low field is flagged and the range toast is
        // shown.
        assertEquals("low", save(dialog, "17", "99", "126"));
        assertEquals("Enter values from 18 to 630 mg/dL, each higher than the one before", ShadowToast.getTextOfLatestToast());
        assertEquals("normal,diabetes", save(dialog, "18", "630", "631"));
        // The toast count is kept so the next two order-only failures can be shown to add no
        // toast. Equal neighbours (100/100, 126/126) flag the pair involved.
        int toasts = ShadowToast.shownToastCount();
        assertEquals("low,normal", save(dialog, "100", "100", "126"));
        assertEquals("normal,diabetes", save(dialog, "72", "126", "126"));
        assertEquals(toasts, ShadowToast.shownToastCount());
        // None of the refused saves reached the database: state 2 still holds its values with
        // enable 0.
        assertEquals("[72.0|99.0|126.0|0]", target("mg/dL", 2));

        // The same screen in mmol/L; position 0 is the row saved below as state 1.
        BloodSugarTargetChangeActivity mmol = open("mmol/L");
        binding(mmol).recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.state_text).performClick();
        EditTargetBinding mmolDialog = editDialog(mmol);
        assertEquals("low,normal,diabetes", save(mmolDialog, "0.9", "35.0", "35.1"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Enter values from 1.0 to 35.0 mmol/L"));
        // the limits themselves pass, and the saved row is mirrored into mg/dL
        assertEquals("", save(mmolDialog, "1.0", "34.9", "35.0"));
        // The mg/dL copy matches a factor of 18 rounded to whole units: 1.0 → 18.0, 35.0 → 630.0,
        // and 34.9 × 18 = 628.2 stored as 628.0.
        AppTestSupport.await(() -> target("mg/dL", 1).equals("[18.0|628.0|630.0|0]"));
        assertEquals("[1.0|34.9|35.0|0]", target("mmol/L", 1));
    }

    @Test
    public void aSavedTargetIsMirroredAndMovesTheAddScreensStatus() {
        BloodSugarAddActivity add = Robolectric.buildActivity(BloodSugarAddActivity.class).setup().get();
        AppTestSupport.idle(1100);
        add.getBinding().bsEditText.setText("110");
        // With 110 mg/dL the add screen reads Pre-diabetes under the stored default targets.
        assertEquals("Pre-diabetes", add.getBinding().statusText.getText().toString());
        add.getBinding().targetChangeAction.performClick();
        // The intent is only peeked here, so that startNext can still take it and the same request
        // can be answered with a result later.
        Intent opened = shadowOf(add).peekNextStartedActivityForResult().intent;
        BloodSugarTargetChangeActivity targets = AppTestSupport.startNext(add, BloodSugarTargetChangeActivity.class);
        AppTestSupport.await(() -> targets.adapter.getItemCount() == 7);
        // The header row is state 0, the default timing. Saving normal 120 gives 120 / 18 ≈ 6.67,
        // stored as 6.7 in mmol/L.
        binding(targets).targetChange.stateText.performClick();
        EditTargetBinding dialog = editDialog(targets);
        assertEquals("", save(dialog, "72", "120", "126"));
        AppTestSupport.await(() -> target("mmol/L", 0).equals("[4.0|6.7|7.0|0]"));
        assertEquals("[72.0|120.0|126.0|0]", target("mg/dL", 0));
        AppTestSupport.idle(200);

        // The home arrow finishes the screen. The result is then delivered by hand as
        // RESULT_CANCELED, and the add screen still re-reads the targets: 110 now falls under the
        // new normal maximum of 120, so it reads Normal.
        shadowOf(targets).clickMenuItem(android.R.id.home);
        assertTrue(targets.isFinishing());
        shadowOf(add).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertEquals("Normal", add.getBinding().statusText.getText().toString());
        assertFalse(add.isFinishing());
    }
}
