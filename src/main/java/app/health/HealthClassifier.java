/*
 * Turns health readings into display categories and holds the glucose threshold table behind them.
 * Each category is a TypeModel built fresh from Android string and color resources on every call,
 * carrying a color, a type code counted from 1, a title and a description. For glucose,
 * rangesForUnit fills rangeCache from createGlucoseRanges on first use and then filters it by
 * unit. glucoseCategories formats those thresholds into category descriptions, and classifyGlucose
 * compares a reading against the same row. BMI and blood pressure use fixed numeric bands instead,
 * and two separate helpers parse an update entry and open the app's store page.
 */
package app.health;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.constants.DefaultValues;
import app.filter2.MeasureTiming;
import app.glucose.model.BloodSugarConditionModel;
import app.glucose.model.TypeModel;
import app.update.UpdateConfig;

import com.pritevik.diabetesapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so callers reach everything through the class
 * name; the public static fields are shared by every caller in the process.
 */
public abstract class HealthClassifier {
    /**
     * The user's height and weight units, cm and kg until the stored user sets them. They are
     * shown beside BMI figures and are not glucose units.
     */
    public static String heightUnit = DefaultValues.cmUnit;
    public static String weightUnit = DefaultValues.kgUnit;

    // Filled lazily by createGlucoseRanges() on first lookup
    public static ArrayList<BloodSugarConditionModel> rangeCache = new ArrayList<>();

    /**
     * Reads an entry made of two comma-separated halves, each a key and a value split by one
     * colon, such as "v:42,t:soft". The first half's value is parsed as the version code and the
     * second half's value is passed through as the update type. The keys themselves are never
     * checked, only how many pieces each split yields.
     */
    public static UpdateConfig parseEntry(String entry) {
        // An empty entry gives null before any splitting is attempted; a null entry is not
        // accepted and fails on length().
        if (entry.length() == 0) {
            return null;
        }
        // Kotlin split with limit 0 splits at every comma, so a string with no comma or with two
        // or more commas, such as "a:1,b:2,c:3", fails the size check and gives null.
        List<String> halves = StringsKt.split(entry, new String[]{","}, false, 0);
        if (halves.size() != 2) {
            return null;
        }
        // Each half must contain exactly one colon: "v:4:2,t:x" splits the first half into three
        // pieces and gives null, and an empty second half, as in "v:4,", splits into one piece and
        // also gives null.
        List<String> versionField = StringsKt.split(halves.get(0), new String[]{":"}, false, 0);
        List<String> typeField = StringsKt.split(halves.get(1), new String[]{":"}, false, 0);
        if (versionField.size() != 2 || typeField.size() != 2) {
            return null;
        }
        // Integer.parseInt accepts no spaces or decimal points, so "v: 42" or "v:4.2" throws
        // NumberFormatException instead of returning null; only a wrong shape is reported as null.
        int versionCode = Integer.parseInt(versionField.get(1));
        String updateType = typeField.get(1);
        // The update type is not validated: "v:3,t:" passes both size checks and yields an update
        // type with no characters.
        return new UpdateConfig(updateType, versionCode);
    }

    /**
     * Builds the full threshold table anew on each call: sixteen rows, the first eight tagged with
     * the mg/dL unit constant and the last eight with the mmol/L one, in matching order. Within
     * each unit the first constructor argument runs 0 to 7, and every row carries the same three
     * numbers except the rows given 3 and 4. Only those two positions therefore have thresholds of
     * their own.
     */
    public static ArrayList<BloodSugarConditionModel> createGlucoseRanges() {
        BloodSugarConditionModel[] ranges = new BloodSugarConditionModel[16];
        String mgDl = DefaultValues.mgDlRange;
        ranges[0] = new BloodSugarConditionModel(0, 72.0f, 99.0f, 126.0f, mgDl);
        ranges[1] = new BloodSugarConditionModel(1, 72.0f, 99.0f, 126.0f, mgDl);
        ranges[2] = new BloodSugarConditionModel(2, 72.0f, 99.0f, 126.0f, mgDl);
        ranges[3] = new BloodSugarConditionModel(3, 72.0f, 140.0f, 153.0f, mgDl);
        ranges[4] = new BloodSugarConditionModel(4, 72.0f, 85.0f, 126.0f, mgDl);
        ranges[5] = new BloodSugarConditionModel(5, 72.0f, 99.0f, 126.0f, mgDl);
        ranges[6] = new BloodSugarConditionModel(6, 72.0f, 99.0f, 126.0f, mgDl);
        ranges[7] = new BloodSugarConditionModel(7, 72.0f, 99.0f, 126.0f, mgDl);
        // The mmol/L numbers are written out directly, not converted from the mg/dL ones, so
        // changing a threshold means editing both rows that share the same first argument.
        String mmolL = DefaultValues.mmolLRange;
        ranges[8] = new BloodSugarConditionModel(0, 4.0f, 5.5f, 7.0f, mmolL);
        ranges[9] = new BloodSugarConditionModel(1, 4.0f, 5.5f, 7.0f, mmolL);
        ranges[10] = new BloodSugarConditionModel(2, 4.0f, 5.5f, 7.0f, mmolL);
        ranges[11] = new BloodSugarConditionModel(3, 4.0f, 7.8f, 8.5f, mmolL);
        ranges[12] = new BloodSugarConditionModel(4, 4.0f, 4.7f, 7.0f, mmolL);
        ranges[13] = new BloodSugarConditionModel(5, 4.0f, 5.5f, 7.0f, mmolL);
        ranges[14] = new BloodSugarConditionModel(6, 4.0f, 5.5f, 7.0f, mmolL);
        ranges[15] = new BloodSugarConditionModel(7, 4.0f, 5.5f, 7.0f, mmolL);
        // arrayListOf wraps the array in a new mutable ArrayList, which rangesForUnit then keeps
        // as the cache.
        return CollectionsKt.arrayListOf(ranges);
    }

    /**
     * Returns a new list holding only the rows whose unit equals unit, so an unknown unit gives an
     * empty list. Changing the result leaves the cache intact, but its row objects are the cached
     * ones.
     */
    public static ArrayList<BloodSugarConditionModel> rangesForUnit(final String unit) {
        // The table is built only while the cache is empty. After the first call, every lookup
        // reuses the same sixteen row objects, and clearing rangeCache makes the next call rebuild
        // it.
        if (rangeCache.isEmpty()) {
            rangeCache = HealthClassifier.createGlucoseRanges();
        }
        ArrayList<BloodSugarConditionModel> cache = rangeCache;
        ArrayList matching = new ArrayList();
        for (Object row : cache) {
            // Intrinsics.areEqual compares with equals and tolerates null, so rows match by string
            // content rather than by reference to the DefaultValues constants.
            if (Intrinsics.areEqual(((BloodSugarConditionModel) row).unit, unit)) {
                matching.add(row);
            }

        }
        return matching;
    }

    /**
     * Builds the four glucose categories for one timing and unit: low, low normal, pre-diabetes
     * and diabetes, with types 1 to 4 and a color each. Their descriptions are resource format
     * strings filled with thresholds from the row whose state matches the timing's ordinal.
     * Adjacent categories therefore share a bound. Low and the start of low normal both show
     * maxLow, the end of low normal and the start of pre-diabetes both show maxNormal, and the end
     * of pre-diabetes and diabetes both show maxDiabetes.
     */
    public static ArrayList<TypeModel> glucoseCategories(Context context, MeasureTiming measureTiming, String unit) {
        Object lowValue;
        Object lowNormalFrom;
        Object lowNormalTo;
        Object preDiabetesFrom;
        Object preDiabetesTo;
        Object diabetesValue;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(unit, "unit");
        // Picks the number shape for the descriptions: with mg/dL each threshold is cast to int,
        // dropping any fraction, while every other unit keeps the float as it is.
        boolean isMgDl = Intrinsics.areEqual(unit, DefaultValues.mgDlRange);

        // Each of the eight blocks below filters the unit's rows to one state and takes the first
        // match with CollectionsKt.first, which throws NoSuchElementException on an empty list.
        // All eight run whatever the timing is, so the unit needs a row for every state from 0 to
        // 7. An unknown unit fails here instead of producing an empty result.
        ArrayList defaultUnitRows = rangesForUnit(unit);
        ArrayList defaultRows = new ArrayList();
        for (Object row : defaultUnitRows) {
            if (((BloodSugarConditionModel) row).state == 0) {
                defaultRows.add(row);
            }

        }
        BloodSugarConditionModel defaultRange = (BloodSugarConditionModel) CollectionsKt.first(defaultRows);

        ArrayList fastingUnitRows = rangesForUnit(unit);
        ArrayList fastingRows = new ArrayList();
        for (Object row : fastingUnitRows) {
            if (((BloodSugarConditionModel) row).state == 1) {
                fastingRows.add(row);
            }

        }
        BloodSugarConditionModel fastingRange = (BloodSugarConditionModel) CollectionsKt.first(fastingRows);

        ArrayList beforeEatingUnitRows = rangesForUnit(unit);
        ArrayList beforeEatingRows = new ArrayList();
        for (Object row : beforeEatingUnitRows) {
            if (((BloodSugarConditionModel) row).state == 2) {
                beforeEatingRows.add(row);
            }

        }
        BloodSugarConditionModel beforeEatingRange = (BloodSugarConditionModel) CollectionsKt.first(beforeEatingRows);

        ArrayList afterEating1hUnitRows = rangesForUnit(unit);
        ArrayList afterEating1hRows = new ArrayList();
        for (Object row : afterEating1hUnitRows) {
            if (((BloodSugarConditionModel) row).state == 3) {
                afterEating1hRows.add(row);
            }

        }
        BloodSugarConditionModel afterEating1hRange = (BloodSugarConditionModel) CollectionsKt.first(afterEating1hRows);

        ArrayList afterEating2hUnitRows = rangesForUnit(unit);
        ArrayList afterEating2hRows = new ArrayList();
        for (Object row : afterEating2hUnitRows) {
            if (((BloodSugarConditionModel) row).state == 4) {
                afterEating2hRows.add(row);
            }

        }
        BloodSugarConditionModel afterEating2hRange = (BloodSugarConditionModel) CollectionsKt.first(afterEating2hRows);

        ArrayList beforeBedtimeUnitRows = rangesForUnit(unit);
        ArrayList beforeBedtimeRows = new ArrayList();
        for (Object row : beforeBedtimeUnitRows) {
            if (((BloodSugarConditionModel) row).state == 5) {
                beforeBedtimeRows.add(row);
            }

        }
        BloodSugarConditionModel beforeBedtimeRange = (BloodSugarConditionModel) CollectionsKt.first(beforeBedtimeRows);

        ArrayList beforeWorkoutUnitRows = rangesForUnit(unit);
        ArrayList beforeWorkoutRows = new ArrayList();
        for (Object row : beforeWorkoutUnitRows) {
            if (((BloodSugarConditionModel) row).state == 6) {
                beforeWorkoutRows.add(row);
            }

        }
        BloodSugarConditionModel beforeWorkoutRange = (BloodSugarConditionModel) CollectionsKt.first(beforeWorkoutRows);

        ArrayList afterWorkoutUnitRows = rangesForUnit(unit);
        ArrayList afterWorkoutRows = new ArrayList();
        for (Object row : afterWorkoutUnitRows) {
            if (((BloodSugarConditionModel) row).state == 7) {
                afterWorkoutRows.add(row);
            }

        }
        BloodSugarConditionModel afterWorkoutRange = (BloodSugarConditionModel) CollectionsKt.first(afterWorkoutRows);

        // Categories sit at indexes 0 to 3 with type codes 1 to 4; classifyGlucose finds them by
        // type code, not by index.
        TypeModel[] categories = new TypeModel[4];
        String lowTitle = context.getString(R.string.text_low);
        Intrinsics.checkNotNullExpressionValue(lowTitle, "context.getString(R.string.text_low)");
        String lowDescFormat = context.getString(R.string.text_low_desc);
        Intrinsics.checkNotNullExpressionValue(lowDescFormat, "context.getString(R.string.text_low_desc)");

        Object[] lowArgs = new Object[1];

        // Switching on ordinal ties the declaration order of the timing constants to states 0 to
        // 7, and any other ordinal throws NoWhenBranchMatchedException. Reordering MeasureTiming
        // would pair a timing with another timing's thresholds without any error.
        switch (measureTiming.ordinal()) {
            case 0:
                // For a maxLow of 72.0f, mg/dL gives Integer 72, printed as "72", while mmol/L
                // with 4.0f keeps a Float, printed as "4.0".
                lowValue = isMgDl ? (Number) Integer.valueOf((int) defaultRange.maxLow) : Float.valueOf(defaultRange.maxLow);
                break;
            case 1:
                lowValue = isMgDl ? (Number) Integer.valueOf((int) fastingRange.maxLow) : Float.valueOf(fastingRange.maxLow);
                break;
            case 2:
                lowValue = isMgDl ? (Number) Integer.valueOf((int) beforeEatingRange.maxLow) : Float.valueOf(beforeEatingRange.maxLow);
                break;
            case 3:
                lowValue = isMgDl ? (Number) Integer.valueOf((int) afterEating1hRange.maxLow) : Float.valueOf(afterEating1hRange.maxLow);
                break;
            case 4:
                lowValue = isMgDl ? (Number) Integer.valueOf((int) afterEating2hRange.maxLow) : Float.valueOf(afterEating2hRange.maxLow);
                break;
            case 5:
                lowValue = isMgDl ? (Number) Integer.valueOf((int) beforeBedtimeRange.maxLow) : Float.valueOf(beforeBedtimeRange.maxLow);
                break;
            case 6:
                lowValue = isMgDl ? (Number) Integer.valueOf((int) beforeWorkoutRange.maxLow) : Float.valueOf(beforeWorkoutRange.maxLow);
                break;
            case 7:
                lowValue = isMgDl ? (Number) Integer.valueOf((int) afterWorkoutRange.maxLow) : Float.valueOf(afterWorkoutRange.maxLow);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // String.valueOf turns the number into text before formatting, so descriptions show
        // Float.toString output such as "5.5" in every locale. The resource format string must
        // therefore take each value with a string conversion such as %s.
        lowArgs[0] = String.valueOf(lowValue);

        // Arrays.copyOf only copies the argument array for the varargs call. String.format uses
        // the default locale, but that touches no digits because the arguments are already
        // strings.
        String lowDesc = String.format(lowDescFormat, Arrays.copyOf(lowArgs, 1));
        Intrinsics.checkNotNullExpressionValue(lowDesc, "format(format, *args)");
        int lowColor = ContextCompat.getColor(context, R.color.colorHypotension);
        // Type 1 is what classifyGlucose returns for any reading below the row's maxLow.
        categories[0] = new TypeModel(lowColor, 1, lowTitle, lowDesc);

        String lowNormalTitle = context.getString(R.string.text_low_normal);
        Intrinsics.checkNotNullExpressionValue(lowNormalTitle, "context.getString(R.string.text_low_normal)");
        String lowNormalDescFormat = context.getString(R.string.text_low_normal_desc);
        Intrinsics.checkNotNullExpressionValue(lowNormalDescFormat, "context.getString(R.string.text_low_normal_desc)");

        Object[] lowNormalArgs = new Object[2];
        switch (measureTiming.ordinal()) {
            case 0:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) defaultRange.maxLow) : Float.valueOf(defaultRange.maxLow);
                break;
            case 1:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) fastingRange.maxLow) : Float.valueOf(fastingRange.maxLow);
                break;
            case 2:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) beforeEatingRange.maxLow) : Float.valueOf(beforeEatingRange.maxLow);
                break;
            case 3:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) afterEating1hRange.maxLow) : Float.valueOf(afterEating1hRange.maxLow);
                break;
            case 4:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) afterEating2hRange.maxLow) : Float.valueOf(afterEating2hRange.maxLow);
                break;
            case 5:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) beforeBedtimeRange.maxLow) : Float.valueOf(beforeBedtimeRange.maxLow);
                break;
            case 6:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) beforeWorkoutRange.maxLow) : Float.valueOf(beforeWorkoutRange.maxLow);
                break;
            case 7:
                lowNormalFrom = isMgDl ? (Number) Integer.valueOf((int) afterWorkoutRange.maxLow) : Float.valueOf(afterWorkoutRange.maxLow);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The low-normal description takes two values: its start repeats the low bound above, and
        // its end, set by the next switch, is maxNormal.
        lowNormalArgs[0] = String.valueOf(lowNormalFrom);

        switch (measureTiming.ordinal()) {
            case 0:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) defaultRange.maxNormal) : Float.valueOf(defaultRange.maxNormal);
                break;
            case 1:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) fastingRange.maxNormal) : Float.valueOf(fastingRange.maxNormal);
                break;
            case 2:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) beforeEatingRange.maxNormal) : Float.valueOf(beforeEatingRange.maxNormal);
                break;
            case 3:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) afterEating1hRange.maxNormal) : Float.valueOf(afterEating1hRange.maxNormal);
                break;
            case 4:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) afterEating2hRange.maxNormal) : Float.valueOf(afterEating2hRange.maxNormal);
                break;
            case 5:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) beforeBedtimeRange.maxNormal) : Float.valueOf(beforeBedtimeRange.maxNormal);
                break;
            case 6:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) beforeWorkoutRange.maxNormal) : Float.valueOf(beforeWorkoutRange.maxNormal);
                break;
            case 7:
                lowNormalTo = isMgDl ? (Number) Integer.valueOf((int) afterWorkoutRange.maxNormal) : Float.valueOf(afterWorkoutRange.maxNormal);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        lowNormalArgs[1] = String.valueOf(lowNormalTo);

        String lowNormalDesc = String.format(lowNormalDescFormat, Arrays.copyOf(lowNormalArgs, 2));
        Intrinsics.checkNotNullExpressionValue(lowNormalDesc, "format(format, *args)");
        int lowNormalColor = ContextCompat.getColor(context, R.color.colorNormal);
        // Type 2 covers readings from maxLow up to but not including maxNormal in classifyGlucose.
        categories[1] = new TypeModel(lowNormalColor, 2, lowNormalTitle, lowNormalDesc);

        String preDiabetesTitle = context.getString(R.string.text_pre_diabetes);
        Intrinsics.checkNotNullExpressionValue(preDiabetesTitle, "context.getString(R.string.text_pre_diabetes)");
        String preDiabetesDescFormat = context.getString(R.string.text_pre_diabetes_desc);
        Intrinsics.checkNotNullExpressionValue(preDiabetesDescFormat, "context.getString(R.string.text_pre_diabetes_desc)");

        Object[] preDiabetesArgs = new Object[2];
        switch (measureTiming.ordinal()) {
            case 0:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) defaultRange.maxNormal) : Float.valueOf(defaultRange.maxNormal);
                break;
            case 1:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) fastingRange.maxNormal) : Float.valueOf(fastingRange.maxNormal);
                break;
            case 2:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) beforeEatingRange.maxNormal) : Float.valueOf(beforeEatingRange.maxNormal);
                break;
            case 3:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) afterEating1hRange.maxNormal) : Float.valueOf(afterEating1hRange.maxNormal);
                break;
            case 4:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) afterEating2hRange.maxNormal) : Float.valueOf(afterEating2hRange.maxNormal);
                break;
            case 5:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) beforeBedtimeRange.maxNormal) : Float.valueOf(beforeBedtimeRange.maxNormal);
                break;
            case 6:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) beforeWorkoutRange.maxNormal) : Float.valueOf(beforeWorkoutRange.maxNormal);
                break;
            case 7:
                preDiabetesFrom = isMgDl ? (Number) Integer.valueOf((int) afterWorkoutRange.maxNormal) : Float.valueOf(afterWorkoutRange.maxNormal);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The pre-diabetes description starts where low normal ends and runs to maxDiabetes,
        // matching the readings classifyGlucose leaves for type 3.
        preDiabetesArgs[0] = String.valueOf(preDiabetesFrom);

        switch (measureTiming.ordinal()) {
            case 0:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) defaultRange.maxDiabetes) : Float.valueOf(defaultRange.maxDiabetes);
                break;
            case 1:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) fastingRange.maxDiabetes) : Float.valueOf(fastingRange.maxDiabetes);
                break;
            case 2:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) beforeEatingRange.maxDiabetes) : Float.valueOf(beforeEatingRange.maxDiabetes);
                break;
            case 3:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) afterEating1hRange.maxDiabetes) : Float.valueOf(afterEating1hRange.maxDiabetes);
                break;
            case 4:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) afterEating2hRange.maxDiabetes) : Float.valueOf(afterEating2hRange.maxDiabetes);
                break;
            case 5:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) beforeBedtimeRange.maxDiabetes) : Float.valueOf(beforeBedtimeRange.maxDiabetes);
                break;
            case 6:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) beforeWorkoutRange.maxDiabetes) : Float.valueOf(beforeWorkoutRange.maxDiabetes);
                break;
            case 7:
                preDiabetesTo = isMgDl ? (Number) Integer.valueOf((int) afterWorkoutRange.maxDiabetes) : Float.valueOf(afterWorkoutRange.maxDiabetes);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        preDiabetesArgs[1] = String.valueOf(preDiabetesTo);

        String preDiabetesDesc = String.format(preDiabetesDescFormat, Arrays.copyOf(preDiabetesArgs, 2));
        Intrinsics.checkNotNullExpressionValue(preDiabetesDesc, "format(format, *args)");
        int preDiabetesColor = ContextCompat.getColor(context, R.color.colorElevated);
        categories[2] = new TypeModel(preDiabetesColor, 3, preDiabetesTitle, preDiabetesDesc);

        String diabetesTitle = context.getString(R.string.text_diabetes);
        Intrinsics.checkNotNullExpressionValue(diabetesTitle, "context.getString(R.string.text_diabetes)");
        String diabetesDescFormat = context.getString(R.string.text_diabetes_desc);
        Intrinsics.checkNotNullExpressionValue(diabetesDescFormat, "context.getString(R.string.text_diabetes_desc)");

        Object[] diabetesArgs = new Object[1];
        switch (measureTiming.ordinal()) {
            case 0:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) defaultRange.maxDiabetes) : Float.valueOf(defaultRange.maxDiabetes);
                break;
            case 1:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) fastingRange.maxDiabetes) : Float.valueOf(fastingRange.maxDiabetes);
                break;
            case 2:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) beforeEatingRange.maxDiabetes) : Float.valueOf(beforeEatingRange.maxDiabetes);
                break;
            case 3:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) afterEating1hRange.maxDiabetes) : Float.valueOf(afterEating1hRange.maxDiabetes);
                break;
            case 4:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) afterEating2hRange.maxDiabetes) : Float.valueOf(afterEating2hRange.maxDiabetes);
                break;
            case 5:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) beforeBedtimeRange.maxDiabetes) : Float.valueOf(beforeBedtimeRange.maxDiabetes);
                break;
            case 6:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) beforeWorkoutRange.maxDiabetes) : Float.valueOf(beforeWorkoutRange.maxDiabetes);
                break;
            case 7:
                diabetesValue = isMgDl ? (Number) Integer.valueOf((int) afterWorkoutRange.maxDiabetes) : Float.valueOf(afterWorkoutRange.maxDiabetes);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The diabetes description shows a single number, maxDiabetes, the inclusive lower bound
        // classifyGlucose uses for type 4.
        diabetesArgs[0] = String.valueOf(diabetesValue);

        String diabetesDesc = String.format(diabetesDescFormat, Arrays.copyOf(diabetesArgs, 1));
        Intrinsics.checkNotNullExpressionValue(diabetesDesc, "format(format, *args)");
        int diabetesColor = ContextCompat.getColor(context, R.color.colorHypertensionStage1);
        categories[3] = new TypeModel(diabetesColor, 4, diabetesTitle, diabetesDesc);

        // A new list of new TypeModel objects is returned on each call, so changing an entry never
        // affects later results.
        return CollectionsKt.arrayListOf(categories);
    }

    /**
     * Opens the app's store page, trying the store app's own URI scheme first. When no activity
     * can handle that, it falls back to the web address of the same page. If that also throws
     * ActivityNotFoundException, a short toast with the no_app string is shown; other exceptions
     * are not caught here.
     */
    public static void openPlayStoreListing(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=com.pritevik.diabetesapp");
            // The action string is the same value as Intent.ACTION_VIEW.
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException unused) {
            try {
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.pritevik.diabetesapp");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException unused2) {
                Toast.makeText(context, context.getString(R.string.no_app), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Maps a BMI value to a bmiCategories entry by type. bmi is taken at its printed decimal value
     * before the range checks. Below 18.5 is type 1, 18.5 to 24.9 is 2, 25.0 to 29.9 is 3, 30.0 to
     * 34.9 is 4, 35.0 to 39.9 is 5, and 40 and above is 6. The middle bounds are inclusive. For example, 22.0 gives 2
     * and 31.5 gives 4.
     */
    public static TypeModel classifyBmi(float bmi, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The category list is rebuilt from resources on every call, and the checks below only
        // pick one entry by type code. bmiCategories always holds types 1 to 6, so each scan finds
        // its match.
        ArrayList<TypeModel> bmiCategories = HealthClassifier.bmiCategories(context);
        // Going through the float's shortest decimal string keeps the upper bounds inclusive.
        // 34.9f widened directly is about 34.9000015 and would fail printedBmi <= 34.9d, while the
        // string "34.9" parses to exactly the double 34.9 and passes.
        double printedBmi = Double.parseDouble(String.valueOf(bmi));
        Object candidate;
        Object found = null;
        if (printedBmi < 18.5d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 1) {
                    found = candidate;
                    break;
                }
            }
            return (TypeModel) found;
        }

        if (18.5d <= printedBmi && printedBmi <= 24.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 2) {
                    found = candidate;
                    break;
                }
            }
            return (TypeModel) found;
        }

        if (25.0d <= printedBmi && printedBmi <= 29.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 3) {
                    found = candidate;
                    break;
                }
            }
            return (TypeModel) found;
        }

        if (30.0d <= printedBmi && printedBmi <= 34.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 4) {
                    found = candidate;
                    break;
                }
            }
            return (TypeModel) found;
        }

        if (35.0d <= printedBmi && printedBmi <= 39.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 5) {
                    found = candidate;
                    break;
                }
            }
            return (TypeModel) found;
        }

        // This last band compares the float itself. 40.0 is exact in both float and double, so the
        // result is the same as testing printedBmi.
        if (bmi >= 40.0f) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 6) {
                    found = candidate;
                    break;
                }
            }
            return (TypeModel) found;
        }

        // Reached only by values that fall in no band, such as 24.95, 29.95 or 39.95, which lie
        // between one band's upper bound and the next one's lower bound, and by NaN, for which
        // every comparison is false. All of them get type 2.
        Iterator it = bmiCategories.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            candidate = it.next();
            if (((TypeModel) candidate).type == 2) {
                found = candidate;
                break;
            }
        }
        return (TypeModel) found;
    }

    /**
     * value must be in the same unit as unit, because it is compared directly against that unit's
     * thresholds without conversion.
     */
    public static TypeModel classifyGlucose(float value, MeasureTiming measureTiming, String unit, Context context) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(context, "context");
        // The categories are built first, so an unknown unit throws NoSuchElementException inside
        // glucoseCategories before the row lookup here is reached.
        ArrayList<TypeModel> glucoseCategories = glucoseCategories(context, measureTiming, unit);
        ArrayList unitRows = rangesForUnit(unit);
        ArrayList timingRows = new ArrayList();
        for (Object row : unitRows) {
            // The row is picked by measureTiming.code here but by ordinal in glucoseCategories.
            // The thresholds tested here match those printed in the returned description only
            // while each timing's code equals its ordinal.
            if (((BloodSugarConditionModel) row).state == measureTiming.code) {
                timingRows.add(row);
            }

        }
        BloodSugarConditionModel range = (BloodSugarConditionModel) CollectionsKt.first(timingRows);
        // Tests run in the order low, diabetes, low normal, with pre-diabetes as the remaining
        // case. For a row whose maxLow, maxNormal and maxDiabetes are 72, 99 and 126, a reading of
        // 60 gives type 1, 126 gives 4, 90 gives 2 and 110 falls through to 3.
        if (value < range.maxLow) {
            Iterator it = glucoseCategories.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 1) {
                    return (TypeModel) candidate;
                }
            }
        }

        if (value >= range.maxDiabetes) {
            Iterator it = glucoseCategories.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 4) {
                    return (TypeModel) candidate;
                }
            }
        }

        // maxLow belongs to low normal and maxNormal does not: with bounds 72 and 99, a reading of
        // exactly 72 gives type 2, while exactly 99 falls through to type 3.
        if (value >= range.maxLow && value < range.maxNormal) {
            Iterator it = glucoseCategories.iterator();
            Object candidate;
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 2) {
                    return (TypeModel) candidate;
                }
            }
        }

        // What remains is at least maxNormal and below maxDiabetes, plus NaN, which fails every
        // comparison above and so also lands in type 3.
        Iterator it = glucoseCategories.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            TypeModel category = (TypeModel) it.next();
            if (category.type == 3) {
                return category;
            }
        }
    }

    /**
     * systolic is tested against 90, 120, 130, 140 and 180, and diastolic against 60, 80, 90 and 120. If either
     * is below its floor (systolic < 90 or diastolic < 60), the result is type 1 before any other test runs.
     */
    public static TypeModel classifyBloodPressure(Context context, int systolic, int diastolic) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Categories are rebuilt from resources per call and found by type code. The bands are
        // checked in order and the first match wins, so a pair that fits two bands takes the
        // earlier one.
        ArrayList<TypeModel> bloodPressureCategories = HealthClassifier.bloodPressureCategories(context);
        Object found = null;
        Object candidate;
        if (systolic >= 90 && diastolic >= 60) {
            if (90 <= systolic && systolic < 120 && 60 <= diastolic && diastolic < 80) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    candidate = it.next();
                    if (((TypeModel) candidate).type == 2) {
                        found = candidate;
                        break;
                    }
                }
                return (TypeModel) found;
            }

            // Elevated also needs diastolic below 80. For example, (125, 85) fails here and
            // becomes type 4 through its diastolic value.
            if (120 <= systolic && systolic < 130 && 60 <= diastolic && diastolic < 80) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    candidate = it.next();
                    if (((TypeModel) candidate).type == 3) {
                        found = candidate;
                        break;
                    }
                }
                return (TypeModel) found;
            }

            // Either value alone qualifies for type 4, and this test runs before the stage-2 one.
            // So (135, 100) gives type 4 although its diastolic lies in the 90 to 120 band, and
            // (190, 85) gives type 4 rather than 6.
            if ((130 <= systolic && systolic < 140) || (80 <= diastolic && diastolic < 90)) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    candidate = it.next();
                    if (((TypeModel) candidate).type == 4) {
                        found = candidate;
                        break;
                    }
                }
                return (TypeModel) found;
            }

            // The exclusive limits 181 and 121 make 180 and 120 part of this band: (180, 70) gives
            // type 5, while (181, 70) passes no test until it reaches type 6.
            if ((140 <= systolic && systolic < 181) || (90 <= diastolic && diastolic < 121)) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    candidate = it.next();
                    if (((TypeModel) candidate).type == 5) {
                        found = candidate;
                        break;
                    }
                }
                return (TypeModel) found;
            }

            if (systolic <= 180 && diastolic <= 120) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    candidate = it.next();
                    if (((TypeModel) candidate).type == 2) {
                        found = candidate;
                        break;
                    }
                }
                return (TypeModel) found;
            }

            // Pairs reaching this point have systolic of 181 or more, or diastolic of 121 or more.
            Iterator it = bloodPressureCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                candidate = it.next();
                if (((TypeModel) candidate).type == 6) {
                    found = candidate;
                    break;
                }
            }
            return (TypeModel) found;
        }

        // systolic below 90 or diastolic below 60 lands here as type 1 whatever the other value is; for example,
        // (200, 50) gives type 1.
        Iterator it = bloodPressureCategories.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object category = it.next();
            if (((TypeModel) category).type == 1) {
                return (TypeModel) category;
            }
        }
    }

    /**
     * Builds the six BMI categories in type order 1 to 6 from string and color resources, and
     * classifyBmi relies on every one of those type codes being present. Types 5 and 6 share the
     * same color resource, so only their text and type code tell them apart.
     */
    public static ArrayList<TypeModel> bmiCategories(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypeModel[] categories = new TypeModel[6];
        String underweightTitle = context.getString(R.string.text_underweight);
        Intrinsics.checkNotNullExpressionValue(underweightTitle, "context.getString(R.string.text_underweight)");
        String underweightDesc = context.getString(R.string.text_underweight_desc);
        Intrinsics.checkNotNullExpressionValue(underweightDesc, "context.getString(R.string.text_underweight_desc)");
        categories[0] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypotension), 1, underweightTitle, underweightDesc);
        String normalWeightTitle = context.getString(R.string.text_normal_weight);
        Intrinsics.checkNotNullExpressionValue(normalWeightTitle, "context.getString(R.string.text_normal_weight)");
        String normalWeightDesc = context.getString(R.string.text_normal_weight_desc);
        Intrinsics.checkNotNullExpressionValue(normalWeightDesc, "context.getString(R.stri\u2026.text_normal_weight_desc)");
        categories[1] = new TypeModel(ContextCompat.getColor(context, R.color.colorNormal), 2, normalWeightTitle, normalWeightDesc);
        String overweightTitle = context.getString(R.string.text_overweight);
        Intrinsics.checkNotNullExpressionValue(overweightTitle, "context.getString(R.string.text_overweight)");
        String overweightDesc = context.getString(R.string.text_overweight_desc);
        Intrinsics.checkNotNullExpressionValue(overweightDesc, "context.getString(R.string.text_overweight_desc)");
        categories[2] = new TypeModel(ContextCompat.getColor(context, R.color.colorElevated), 3, overweightTitle, overweightDesc);
        String obesityClass1Title = context.getString(R.string.text_obesity_class_1);
        Intrinsics.checkNotNullExpressionValue(obesityClass1Title, "context.getString(R.string.text_obesity_class_1)");
        String obesityClass1Desc = context.getString(R.string.text_obesity_class_1_desc);
        Intrinsics.checkNotNullExpressionValue(obesityClass1Desc, "context.getString(R.stri\u2026ext_obesity_class_1_desc)");
        categories[3] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage1), 4, obesityClass1Title, obesityClass1Desc);
        String obesityClass2Title = context.getString(R.string.text_obesity_class_2);
        Intrinsics.checkNotNullExpressionValue(obesityClass2Title, "context.getString(R.string.text_obesity_class_2)");
        String obesityClass2Desc = context.getString(R.string.text_obesity_class_2_desc);
        Intrinsics.checkNotNullExpressionValue(obesityClass2Desc, "context.getString(R.stri\u2026ext_obesity_class_2_desc)");
        categories[4] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage2), 5, obesityClass2Title, obesityClass2Desc);
        String obesityClass3Title = context.getString(R.string.text_obesity_class_3);
        Intrinsics.checkNotNullExpressionValue(obesityClass3Title, "context.getString(R.string.text_obesity_class_3)");
        String obesityClass3Desc = context.getString(R.string.text_obesity_class_3_desc);
        Intrinsics.checkNotNullExpressionValue(obesityClass3Desc, "context.getString(R.stri\u2026ext_obesity_class_3_desc)");
        categories[5] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage2), 6, obesityClass3Title, obesityClass3Desc);
        return CollectionsKt.arrayListOf(categories);
    }

    /**
     * Builds the six blood-pressure categories in type order 1 to 6, the codes
     * classifyBloodPressure searches for. Each entry is new per call, so callers may change it
     * without affecting later lookups. Only type 6 uses the crisis color; types 1 to 5 use the
     * same five color resources as BMI types 1 to 5.
     */
    public static ArrayList<TypeModel> bloodPressureCategories(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypeModel[] categories = new TypeModel[6];
        String hypotensionTitle = context.getString(R.string.text_hypotension);
        Intrinsics.checkNotNullExpressionValue(hypotensionTitle, "context.getString(R.string.text_hypotension)");
        String hypotensionDesc = context.getString(R.string.text_hypotension_desc);
        Intrinsics.checkNotNullExpressionValue(hypotensionDesc, "context.getString(R.string.text_hypotension_desc)");
        categories[0] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypotension), 1, hypotensionTitle, hypotensionDesc);
        String normalTitle = context.getString(R.string.text_normal);
        Intrinsics.checkNotNullExpressionValue(normalTitle, "context.getString(R.string.text_normal)");
        String normalDesc = context.getString(R.string.text_normal_desc);
        Intrinsics.checkNotNullExpressionValue(normalDesc, "context.getString(R.string.text_normal_desc)");
        categories[1] = new TypeModel(ContextCompat.getColor(context, R.color.colorNormal), 2, normalTitle, normalDesc);
        String elevatedTitle = context.getString(R.string.text_elevated);
        Intrinsics.checkNotNullExpressionValue(elevatedTitle, "context.getString(R.string.text_elevated)");
        String elevatedDesc = context.getString(R.string.text_elevated_desc);
        Intrinsics.checkNotNullExpressionValue(elevatedDesc, "context.getString(R.string.text_elevated_desc)");
        categories[2] = new TypeModel(ContextCompat.getColor(context, R.color.colorElevated), 3, elevatedTitle, elevatedDesc);
        String hypertensionStage1Title = context.getString(R.string.text_hypotension_stage_1);
        Intrinsics.checkNotNullExpressionValue(hypertensionStage1Title, "context.getString(R.stri\u2026text_hypotension_stage_1)");
        String hypertensionStage1Desc = context.getString(R.string.text_hypotension_stage_1_desc);
        Intrinsics.checkNotNullExpressionValue(hypertensionStage1Desc, "context.getString(R.stri\u2026hypotension_stage_1_desc)");
        categories[3] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage1), 4, hypertensionStage1Title, hypertensionStage1Desc);
        String hypertensionStage2Title = context.getString(R.string.text_hypotension_stage_2);
        Intrinsics.checkNotNullExpressionValue(hypertensionStage2Title, "context.getString(R.stri\u2026text_hypotension_stage_2)");
        String hypertensionStage2Desc = context.getString(R.string.text_hypotension_stage_2_desc);
        Intrinsics.checkNotNullExpressionValue(hypertensionStage2Desc, "context.getString(R.stri\u2026hypotension_stage_2_desc)");
        categories[4] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage2), 5, hypertensionStage2Title, hypertensionStage2Desc);
        String hypertensiveCrisisTitle = context.getString(R.string.text_hypertensive);
        Intrinsics.checkNotNullExpressionValue(hypertensiveCrisisTitle, "context.getString(R.string.text_hypertensive)");
        String hypertensiveCrisisDesc = context.getString(R.string.text_hypertensive_desc);
        Intrinsics.checkNotNullExpressionValue(hypertensiveCrisisDesc, "context.getString(R.string.text_hypertensive_desc)");
        categories[5] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionCrisis), 6, hypertensiveCrisisTitle, hypertensiveCrisisDesc);
        return CollectionsKt.arrayListOf(categories);
    }
}
