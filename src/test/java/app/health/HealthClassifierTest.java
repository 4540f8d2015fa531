/*
 * Pins HealthClassifier's glucose, BMI and blood pressure classes, the text of its glucose
 * categories, ConditionRepository's unit conversion, and the parsing of the update entry. setUp
 * swaps the static rangeCache for an empty list, so no table cached by an earlier test is read.
 * One test installs an edited table there to show that the category texts read their thresholds
 * from that cache. Each check traces one value through to a class number, a title or a text.
 */
package app.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.constants.DefaultValues;
import app.filter2.MeasureTiming;
import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.BmiModel;
import app.glucose.tasks.ConditionRepository;

@RunWith(RobolectricTestRunner.class)
public class HealthClassifierTest {
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // rangeCache is a static shared by every test in the process, so it is reset before each
        // one.
        HealthClassifier.rangeCache = new ArrayList<>();
    }

    @Test
    public void glucoseBandsFollowTheTimingRowOfEachUnit() {
        String mg = DefaultValues.mgDlRange;
        // In the before-eating mg/dL row, 71.9 is type 1 while 72 is type 2, 99 type 3 and 126
        // type 4, so each lower bound is inclusive.
        assertEquals(1, HealthClassifier.classifyGlucose(71.9f, MeasureTiming.Before_Eating, mg, context).type);
        assertEquals(2, HealthClassifier.classifyGlucose(72f, MeasureTiming.Before_Eating, mg, context).type);
        assertEquals(3, HealthClassifier.classifyGlucose(99f, MeasureTiming.Before_Eating, mg, context).type);
        assertEquals(4, HealthClassifier.classifyGlucose(126f, MeasureTiming.Before_Eating, mg, context).type);
        // one hour after eating has its own row (72, 140, 153)
        assertEquals(2, HealthClassifier.classifyGlucose(130f, MeasureTiming.After_Eating_1h, mg, context).type);
        String mmol = DefaultValues.mmolLRange;
        assertEquals(2, HealthClassifier.classifyGlucose(5.0f, MeasureTiming.During_Fasting, mmol, context).type);
        assertEquals(4, HealthClassifier.classifyGlucose(7.0f, MeasureTiming.During_Fasting, mmol, context).type);
        // With Default timing in mmol/L, 7.5 falls in the class titled Diabetes in the test's
        // English resources.
        assertEquals("Diabetes", HealthClassifier.classifyGlucose(7.5f, MeasureTiming.Default, mmol, context).title);
    }

    @Test
    public void categoryTextsQuoteTheirOwnTimingsThresholds() {
        ArrayList<BloodSugarConditionModel> table = HealthClassifier.createGlucoseRanges();
        // Index 7 is the row the After_Workout mg/dL lookup reads, as its "Below 60" text shows,
        // while Before_Workout still reads the seeded 72.
        table.set(7, new BloodSugarConditionModel(7, 60f, 90f, 110f, DefaultValues.mgDlRange));
        HealthClassifier.rangeCache = table;
        assertEquals("Below 60", HealthClassifier.glucoseCategories(context, MeasureTiming.After_Workout, DefaultValues.mgDlRange).get(0).desc);
        assertEquals("Below 72", HealthClassifier.glucoseCategories(context, MeasureTiming.Before_Workout, DefaultValues.mgDlRange).get(0).desc);
        assertEquals("From 4.0 to below 5.5", HealthClassifier.glucoseCategories(context, MeasureTiming.Default, DefaultValues.mmolLRange).get(1).desc);
    }

    @Test
    public void bmiOfCentimetresAndKilogramsAndItsClass() {
        BmiModel model = new BmiModel("175", "70");
        // 70 / 1.75² = 22.857, which must come back as exactly 22.9, so the BMI is rounded to one
        // decimal.
        assertEquals(22.9f, model.getBmi(), 0f);
        assertEquals(2, HealthClassifier.classifyBmi(model.getBmi(), context).type);
        // The boundaries sit just below each next class: 18.4 is 1, 29.9 is 3, 34.9 is 4, 39.9 is
        // 5, and 40.0 already reaches 6.
        assertEquals(1, HealthClassifier.classifyBmi(18.4f, context).type);
        assertEquals(3, HealthClassifier.classifyBmi(29.9f, context).type);
        assertEquals(4, HealthClassifier.classifyBmi(34.9f, context).type);
        assertEquals(5, HealthClassifier.classifyBmi(39.9f, context).type);
        assertEquals(6, HealthClassifier.classifyBmi(40.0f, context).type);
        assertEquals("Obesity class III", HealthClassifier.classifyBmi(45f, context).title);
    }

    @Test
    public void bloodPressureClassesInTheirOrder() {
        assertEquals(2, HealthClassifier.classifyBloodPressure(context, 115, 75).type);
        assertEquals(3, HealthClassifier.classifyBloodPressure(context, 125, 70).type);
        assertEquals(4, HealthClassifier.classifyBloodPressure(context, 150, 85).type);
        assertEquals(5, HealthClassifier.classifyBloodPressure(context, 150, 95).type);
        // 190/70 reaches the highest class through the systolic value alone, and 85/70 falls in
        // the lowest class.
        assertEquals(6, HealthClassifier.classifyBloodPressure(context, 190, 70).type);
        assertEquals(1, HealthClassifier.classifyBloodPressure(context, 85, 70).type);
    }

    @Test
    public void glucoseConversionBetweenUnits() {
        // The first argument is null here, and conversion still works. true converts mg/dL to
        // mmol/L: 100 → 5.6 and 126 → 7.0. false converts back: 7.1 → 127.8, returned as 128.
        assertEquals(5.6, ConditionRepository.convertGlucose(null, 100f, true), 0.0);
        assertEquals(7.0, ConditionRepository.convertGlucose(null, 126f, true), 0.0);
        assertEquals(128.0, ConditionRepository.convertGlucose(null, 7.1f, false), 0.0);
    }

    @Test
    public void updateEntryIsParsedOrRefused() {
        assertEquals("force", HealthClassifier.parseEntry("v:14,t:force").updateType);
        assertEquals(14, HealthClassifier.parseEntry("v:14,t:force").versionCode);
        // An empty entry and one without the t part both parse to null rather than to a partial
        // result.
        assertTrue(HealthClassifier.parseEntry("") == null);
        assertTrue(HealthClassifier.parseEntry("v:14") == null);
    }
}
