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
 * All members are static, and rangeCache is the only shared state. Category lists are rebuilt from
 * resources on each call, while glucose thresholds come from the cached table.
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
     * Returns null for empty input, and null when the split counts are not exactly two around ','
     * and two around ':' in each half. Only the second piece of each half is used.
     */
    public static UpdateConfig parseEntry(String str) {
        if (str.length() == 0) {
            return null;
        }
        List<String> split = StringsKt.split(str, new String[]{","}, false, 0);
        if (split.size() != 2) {
            return null;
        }
        List<String> split2 = StringsKt.split(split.get(0), new String[]{":"}, false, 0);
        List<String> split3 = StringsKt.split(split.get(1), new String[]{":"}, false, 0);
        if (split2.size() != 2 || split3.size() != 2) {
            return null;
        }
        // Not guarded: text that is not a decimal int throws NumberFormatException here instead of
        // returning null.
        int parseInt = Integer.parseInt(split2.get(1));
        String s = split3.get(1);
        return new UpdateConfig(s, parseInt);
    }

    /**
     * Builds the threshold table with eight rows per unit for states 0 to 7. mg/dL rows sit at
     * indices 0 to 7 and mmol/L rows at 8 to 15, so index i and i+8 share a state. Each row is a
     * state, three ascending thresholds and a unit. The mmol/L figures are the mg/dL ones divided
     * by about 18: 72 to 4.0, 99 to 5.5, 126 to 7.0, 140 to 7.8, 153 to 8.5 and 85 to 4.7. Edit
     * both halves together.
     */
    public static ArrayList<BloodSugarConditionModel> createGlucoseRanges() {
        BloodSugarConditionModel[] bloodSugarConditionModelArr = new BloodSugarConditionModel[16];
        String mgDl2 = DefaultValues.mgDlRange;
        bloodSugarConditionModelArr[0] = new BloodSugarConditionModel(0, 72.0f, 99.0f, 126.0f, mgDl2);
        bloodSugarConditionModelArr[1] = new BloodSugarConditionModel(1, 72.0f, 99.0f, 126.0f, mgDl2);
        bloodSugarConditionModelArr[2] = new BloodSugarConditionModel(2, 72.0f, 99.0f, 126.0f, mgDl2);
        // State 3 uses higher upper thresholds and state 4 a lower middle one; every other state
        // shares 72, 99 and 126.
        bloodSugarConditionModelArr[3] = new BloodSugarConditionModel(3, 72.0f, 140.0f, 153.0f, mgDl2);
        bloodSugarConditionModelArr[4] = new BloodSugarConditionModel(4, 72.0f, 85.0f, 126.0f, mgDl2);
        bloodSugarConditionModelArr[5] = new BloodSugarConditionModel(5, 72.0f, 99.0f, 126.0f, mgDl2);
        bloodSugarConditionModelArr[6] = new BloodSugarConditionModel(6, 72.0f, 99.0f, 126.0f, mgDl2);
        bloodSugarConditionModelArr[7] = new BloodSugarConditionModel(7, 72.0f, 99.0f, 126.0f, mgDl2);
        String mmolLRange = DefaultValues.mmolLRange;
        bloodSugarConditionModelArr[8] = new BloodSugarConditionModel(0, 4.0f, 5.5f, 7.0f, mmolLRange);
        bloodSugarConditionModelArr[9] = new BloodSugarConditionModel(1, 4.0f, 5.5f, 7.0f, mmolLRange);
        bloodSugarConditionModelArr[10] = new BloodSugarConditionModel(2, 4.0f, 5.5f, 7.0f, mmolLRange);
        bloodSugarConditionModelArr[11] = new BloodSugarConditionModel(3, 4.0f, 7.8f, 8.5f, mmolLRange);
        bloodSugarConditionModelArr[12] = new BloodSugarConditionModel(4, 4.0f, 4.7f, 7.0f, mmolLRange);
        bloodSugarConditionModelArr[13] = new BloodSugarConditionModel(5, 4.0f, 5.5f, 7.0f, mmolLRange);
        bloodSugarConditionModelArr[14] = new BloodSugarConditionModel(6, 4.0f, 5.5f, 7.0f, mmolLRange);
        bloodSugarConditionModelArr[15] = new BloodSugarConditionModel(7, 4.0f, 5.5f, 7.0f, mmolLRange);
        return CollectionsKt.arrayListOf(bloodSugarConditionModelArr);
    }

    /**
     * Returns a new list holding only the rows whose unit equals str, so an unknown unit gives an
     * empty list. Changing the result leaves the cache intact, but its row objects are the cached
     * ones.
     */
    public static ArrayList<BloodSugarConditionModel> rangesForUnit(final String str) {
        // Rebuilt whenever empty, so clearing rangeCache forces a fresh table on the next lookup.
        if (rangeCache.isEmpty()) {
            rangeCache = HealthClassifier.createGlucoseRanges();
        }
        ArrayList<BloodSugarConditionModel> arrayList = rangeCache;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (Intrinsics.areEqual(((BloodSugarConditionModel) obj).unit, str)) {
                arrayList2.add(obj);
            }

        }
        return arrayList2;
    }

    /**
     * Builds the four glucose categories for one unit and timing, with descriptions quoting that
     * timing's thresholds. Colors and strings are read from context on every call.
     */
    public static ArrayList<TypeModel> glucoseCategories(Context context, MeasureTiming measureTiming, String str) {
        Object obj;
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "unit");
        // Only DefaultValues.mgDlRange counts as mg/dL here. rangesForUnit matches the same unit
        // strings that createGlucoseRanges stores, mgDlRange or mmolLRange, so callers must pass
        // one of those. Any other string finds no rows.
        boolean isMgDl = Intrinsics.areEqual(str, DefaultValues.mgDlRange);

        ArrayList rangesForUnit = rangesForUnit(str);
        ArrayList arrayList = new ArrayList();
        // Each block below takes the rows for one state from the current unit. The table holds
        // exactly one row per state per unit.
        for (Object obj9 : rangesForUnit) {
            if (((BloodSugarConditionModel) obj9).state == 0) {
                arrayList.add(obj9);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel = (BloodSugarConditionModel) CollectionsKt.first(arrayList);

        ArrayList rangesForUnit2 = rangesForUnit(str);
        ArrayList arrayList2 = new ArrayList();
        for (Object obj10 : rangesForUnit2) {
            if (((BloodSugarConditionModel) obj10).state == 1) {
                arrayList2.add(obj10);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel2 = (BloodSugarConditionModel) CollectionsKt.first(arrayList2);

        ArrayList rangesForUnit3 = rangesForUnit(str);
        ArrayList arrayList3 = new ArrayList();
        for (Object obj11 : rangesForUnit3) {
            if (((BloodSugarConditionModel) obj11).state == 2) {
                arrayList3.add(obj11);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel3 = (BloodSugarConditionModel) CollectionsKt.first(arrayList3);

        ArrayList rangesForUnit4 = rangesForUnit(str);
        ArrayList arrayList4 = new ArrayList();
        for (Object obj12 : rangesForUnit4) {
            if (((BloodSugarConditionModel) obj12).state == 3) {
                arrayList4.add(obj12);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel4 = (BloodSugarConditionModel) CollectionsKt.first(arrayList4);

        ArrayList rangesForUnit5 = rangesForUnit(str);
        ArrayList arrayList5 = new ArrayList();
        for (Object obj13 : rangesForUnit5) {
            if (((BloodSugarConditionModel) obj13).state == 4) {
                arrayList5.add(obj13);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel5 = (BloodSugarConditionModel) CollectionsKt.first(arrayList5);

        ArrayList rangesForUnit6 = rangesForUnit(str);
        ArrayList arrayList6 = new ArrayList();
        for (Object obj14 : rangesForUnit6) {
            if (((BloodSugarConditionModel) obj14).state == 5) {
                arrayList6.add(obj14);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel6 = (BloodSugarConditionModel) CollectionsKt.first(arrayList6);

        ArrayList rangesForUnit7 = rangesForUnit(str);
        ArrayList arrayList7 = new ArrayList();
        for (Object obj15 : rangesForUnit7) {
            if (((BloodSugarConditionModel) obj15).state == 6) {
                arrayList7.add(obj15);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel7 = (BloodSugarConditionModel) CollectionsKt.first(arrayList7);

        ArrayList rangesForUnit8 = rangesForUnit(str);
        ArrayList arrayList8 = new ArrayList();
        for (Object obj16 : rangesForUnit8) {
            if (((BloodSugarConditionModel) obj16).state == 7) {
                arrayList8.add(obj16);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel8 = (BloodSugarConditionModel) CollectionsKt.first(arrayList8);

        // Four categories in display order (low, low-normal, pre-diabetes, diabetes), carrying the
        // codes 1 to 4 that classifyGlucose searches for by type.
        TypeModel[] typeModelArr = new TypeModel[4];
        String string = context.getString(R.string.text_low);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_low)");
        String string2 = context.getString(R.string.text_low_desc);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_low_desc)");

        Object[] objArr = new Object[1];

        switch (measureTiming.ordinal()) {
            case 0:
                // mg/dL thresholds are cast to int, so 99.0f is shown as "99". mmol/L thresholds
                // keep their float form, such as "5.5" or "4.0". The value goes in as a String, so
                // the resource text must use %s; %d or %f would make String.format throw
                // IllegalFormatConversionException.
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel.maxLow) : Float.valueOf(bloodSugarConditionModel.maxLow);
                break;
            case 1:
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel2.maxLow) : Float.valueOf(bloodSugarConditionModel2.maxLow);
                break;
            case 2:
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel3.maxLow) : Float.valueOf(bloodSugarConditionModel3.maxLow);
                break;
            case 3:
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel4.maxLow) : Float.valueOf(bloodSugarConditionModel4.maxLow);
                break;
            case 4:
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel5.maxLow) : Float.valueOf(bloodSugarConditionModel5.maxLow);
                break;
            case 5:
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel6.maxLow) : Float.valueOf(bloodSugarConditionModel6.maxLow);
                break;
            case 6:
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel7.maxLow) : Float.valueOf(bloodSugarConditionModel7.maxLow);
                break;
            case 7:
                obj = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel8.maxLow) : Float.valueOf(bloodSugarConditionModel8.maxLow);
                break;
            // Only ordinals 0 to 7 are handled; any other ordinal throws here, before any text is
            // built.
            default:
                throw new NoWhenBranchMatchedException();
        }
        objArr[0] = String.valueOf(obj);

        // text_low_desc gets one argument, so it must not reference a second one, or String.format
        // throws MissingFormatArgumentException.
        String format = String.format(string2, Arrays.copyOf(objArr, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        int b2 = ContextCompat.getColor(context, R.color.colorHypotension);
        typeModelArr[0] = new TypeModel(b2, 1, string, format);

        String string3 = context.getString(R.string.text_low_normal);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.text_low_normal)");
        String string4 = context.getString(R.string.text_low_normal_desc);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.text_low_normal_desc)");

        // The low-normal text gets two values in this order: maxLow, then maxNormal.
        Object[] objArr2 = new Object[2];
        switch (measureTiming.ordinal()) {
            case 0:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel.maxLow) : Float.valueOf(bloodSugarConditionModel.maxLow);
                break;
            case 1:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel2.maxLow) : Float.valueOf(bloodSugarConditionModel2.maxLow);
                break;
            case 2:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel3.maxLow) : Float.valueOf(bloodSugarConditionModel3.maxLow);
                break;
            case 3:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel4.maxLow) : Float.valueOf(bloodSugarConditionModel4.maxLow);
                break;
            case 4:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel5.maxLow) : Float.valueOf(bloodSugarConditionModel5.maxLow);
                break;
            case 5:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel6.maxLow) : Float.valueOf(bloodSugarConditionModel6.maxLow);
                break;
            case 6:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel7.maxLow) : Float.valueOf(bloodSugarConditionModel7.maxLow);
                break;
            case 7:
                obj2 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel8.maxLow) : Float.valueOf(bloodSugarConditionModel8.maxLow);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        objArr2[0] = String.valueOf(obj2);

        switch (measureTiming.ordinal()) {
            case 0:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel.maxNormal) : Float.valueOf(bloodSugarConditionModel.maxNormal);
                break;
            case 1:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel2.maxNormal) : Float.valueOf(bloodSugarConditionModel2.maxNormal);
                break;
            case 2:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel3.maxNormal) : Float.valueOf(bloodSugarConditionModel3.maxNormal);
                break;
            case 3:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel4.maxNormal) : Float.valueOf(bloodSugarConditionModel4.maxNormal);
                break;
            case 4:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel5.maxNormal) : Float.valueOf(bloodSugarConditionModel5.maxNormal);
                break;
            case 5:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel6.maxNormal) : Float.valueOf(bloodSugarConditionModel6.maxNormal);
                break;
            case 6:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel7.maxNormal) : Float.valueOf(bloodSugarConditionModel7.maxNormal);
                break;
            case 7:
                obj3 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel8.maxNormal) : Float.valueOf(bloodSugarConditionModel8.maxNormal);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        objArr2[1] = String.valueOf(obj3);

        String format2 = String.format(string4, Arrays.copyOf(objArr2, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        int b3 = ContextCompat.getColor(context, R.color.colorNormal);
        typeModelArr[1] = new TypeModel(b3, 2, string3, format2);

        String string5 = context.getString(R.string.text_pre_diabetes);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.text_pre_diabetes)");
        String string6 = context.getString(R.string.text_pre_diabetes_desc);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.text_pre_diabetes_desc)");

        // The pre-diabetes text gets maxNormal, then maxDiabetes, so its two placeholders follow
        // that order.
        Object[] objArr3 = new Object[2];
        switch (measureTiming.ordinal()) {
            case 0:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel.maxNormal) : Float.valueOf(bloodSugarConditionModel.maxNormal);
                break;
            case 1:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel2.maxNormal) : Float.valueOf(bloodSugarConditionModel2.maxNormal);
                break;
            case 2:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel3.maxNormal) : Float.valueOf(bloodSugarConditionModel3.maxNormal);
                break;
            case 3:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel4.maxNormal) : Float.valueOf(bloodSugarConditionModel4.maxNormal);
                break;
            case 4:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel5.maxNormal) : Float.valueOf(bloodSugarConditionModel5.maxNormal);
                break;
            case 5:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel6.maxNormal) : Float.valueOf(bloodSugarConditionModel6.maxNormal);
                break;
            case 6:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel7.maxNormal) : Float.valueOf(bloodSugarConditionModel7.maxNormal);
                break;
            case 7:
                obj4 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel8.maxNormal) : Float.valueOf(bloodSugarConditionModel8.maxNormal);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        objArr3[0] = String.valueOf(obj4);

        switch (measureTiming.ordinal()) {
            case 0:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel.maxDiabetes) : Float.valueOf(bloodSugarConditionModel.maxDiabetes);
                break;
            case 1:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel2.maxDiabetes) : Float.valueOf(bloodSugarConditionModel2.maxDiabetes);
                break;
            case 2:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel3.maxDiabetes) : Float.valueOf(bloodSugarConditionModel3.maxDiabetes);
                break;
            case 3:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel4.maxDiabetes) : Float.valueOf(bloodSugarConditionModel4.maxDiabetes);
                break;
            case 4:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel5.maxDiabetes) : Float.valueOf(bloodSugarConditionModel5.maxDiabetes);
                break;
            case 5:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel6.maxDiabetes) : Float.valueOf(bloodSugarConditionModel6.maxDiabetes);
                break;
            case 6:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel7.maxDiabetes) : Float.valueOf(bloodSugarConditionModel7.maxDiabetes);
                break;
            case 7:
                obj5 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel8.maxDiabetes) : Float.valueOf(bloodSugarConditionModel8.maxDiabetes);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        objArr3[1] = String.valueOf(obj5);

        String format3 = String.format(string6, Arrays.copyOf(objArr3, 2));
        Intrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
        int b4 = ContextCompat.getColor(context, R.color.colorElevated);
        typeModelArr[2] = new TypeModel(b4, 3, string5, format3);

        String string7 = context.getString(R.string.text_diabetes);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.text_diabetes)");
        String string8 = context.getString(R.string.text_diabetes_desc);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.string.text_diabetes_desc)");

        // The diabetes text gets maxDiabetes alone.
        Object[] objArr4 = new Object[1];
        switch (measureTiming.ordinal()) {
            case 0:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel.maxDiabetes) : Float.valueOf(bloodSugarConditionModel.maxDiabetes);
                break;
            case 1:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel2.maxDiabetes) : Float.valueOf(bloodSugarConditionModel2.maxDiabetes);
                break;
            case 2:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel3.maxDiabetes) : Float.valueOf(bloodSugarConditionModel3.maxDiabetes);
                break;
            case 3:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel4.maxDiabetes) : Float.valueOf(bloodSugarConditionModel4.maxDiabetes);
                break;
            case 4:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel5.maxDiabetes) : Float.valueOf(bloodSugarConditionModel5.maxDiabetes);
                break;
            case 5:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel6.maxDiabetes) : Float.valueOf(bloodSugarConditionModel6.maxDiabetes);
                break;
            case 6:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel7.maxDiabetes) : Float.valueOf(bloodSugarConditionModel7.maxDiabetes);
                break;
            case 7:
                obj6 = isMgDl ? (Number) Integer.valueOf((int) bloodSugarConditionModel8.maxDiabetes) : Float.valueOf(bloodSugarConditionModel8.maxDiabetes);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        objArr4[0] = String.valueOf(obj6);

        String format4 = String.format(string8, Arrays.copyOf(objArr4, 1));
        Intrinsics.checkNotNullExpressionValue(format4, "format(format, *args)");
        int b5 = ContextCompat.getColor(context, R.color.colorHypertensionStage1);
        typeModelArr[3] = new TypeModel(b5, 4, string7, format4);

        return CollectionsKt.arrayListOf(typeModelArr);
    }

    /**
     * Tries the store app URI first, then the web listing, and shows a toast only when neither has
     * a handler. No FLAG_ACTIVITY_NEW_TASK is added, so context should be an Activity.
     */
    public static void openPlayStoreListing(Context context) {
        try {
            Uri uri = Uri.parse("market://details?id=com.pritevik.diabetesapp");
            context.startActivity(new Intent("android.intent.action.VIEW", uri));
        } catch (ActivityNotFoundException unused) {
            try {
                Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=com.pritevik.diabetesapp");
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            } catch (ActivityNotFoundException unused2) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, context.getString(R.string.no_app), 0).show();
            }

        }
    }

    /**
     * Maps a BMI value to a bmiCategories entry by type. f is taken at its printed decimal value
     * before the range checks. Below 18.5 is type 1, 18.5 to 24.9 is 2, 25.0 to 29.9 is 3, 30.0 to
     * 34.9 is 4, 35.0 to 39.9 is 5, and 40 and above is 6. The middle bounds are inclusive. For example, 22.0 gives 2
     * and 31.5 gives 4.
     */
    public static TypeModel classifyBmi(float f, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<TypeModel> bmiCategories = HealthClassifier.bmiCategories(context);
        // This null is replaced by every successful search. A search that finds no matching type
        // throws NoSuchElementException instead of returning null.
        TypeModel typeModel = (TypeModel) null;
        double d = Double.parseDouble(String.valueOf(f));
        Object obj;
        Object obj2 = typeModel;
        if (d < 18.5d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 1) {
                    obj2 = obj;
                    break;
                }
            }
            return (TypeModel) obj2;
        }

        if (18.5d <= d && d <= 24.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 2) {
                    obj2 = obj;
                    break;
                }
            }
            return (TypeModel) obj2;
        }

        if (25.0d <= d && d <= 29.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 3) {
                    obj2 = obj;
                    break;
                }
            }
            return (TypeModel) obj2;
        }

        if (30.0d <= d && d <= 34.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 4) {
                    obj2 = obj;
                    break;
                }
            }
            return (TypeModel) obj2;
        }

        if (35.0d <= d && d <= 39.9d) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 5) {
                    obj2 = obj;
                    break;
                }
            }
            return (TypeModel) obj2;
        }

        if (f >= 40.0f) {
            Iterator it = bmiCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 6) {
                    obj2 = obj;
                    break;
                }
            }
            return (TypeModel) obj2;
        }

        // Anything the ranges above did not catch, including NaN, falls back to type 2.
        Iterator it = bmiCategories.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            obj = it.next();
            if (((TypeModel) obj).type == 2) {
                obj2 = obj;
                break;
            }
        }
        return (TypeModel) obj2;
    }

    /**
     * f must be in the same unit as str, because it is compared directly against that unit's
     * thresholds without conversion.
     */
    public static TypeModel classifyGlucose(float f, MeasureTiming measureTiming, String str, Context context) {
        Intrinsics.checkNotNullParameter(str, "unit");
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<TypeModel> glucoseCategories = glucoseCategories(context, measureTiming, str);
        ArrayList rangesForUnit = rangesForUnit(str);
        ArrayList arrayList = new ArrayList();
        for (Object obj : rangesForUnit) {
            // Thresholds are picked here by measureTiming.code, while glucoseCategories picks the
            // values quoted in the text by ordinal. Both must reach the same state row, or the
            // label text and the returned category disagree.
            if (((BloodSugarConditionModel) obj).state == measureTiming.code) {
                arrayList.add(obj);
            }

        }
        BloodSugarConditionModel bloodSugarConditionModel = (BloodSugarConditionModel) CollectionsKt.first(arrayList);
        // Bands are half-open. Below maxLow is type 1, from maxLow up to but not including
        // maxNormal is type 2, from maxNormal up to maxDiabetes is type 3, and maxDiabetes and
        // above is type 4. For the mg/dL state 0 row (72, 99, 126), 71.9 gives 1, 72 gives 2, 99
        // gives 3 and 126 gives 4.
        if (f < bloodSugarConditionModel.maxLow) {
            Iterator it = glucoseCategories.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 1) {
                    return (TypeModel) obj;
                }
            }
        }

        if (f >= bloodSugarConditionModel.maxDiabetes) {
            Iterator it = glucoseCategories.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 4) {
                    return (TypeModel) obj;
                }
            }
        }

        if (f >= bloodSugarConditionModel.maxLow && f < bloodSugarConditionModel.maxNormal) {
            Iterator it = glucoseCategories.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj = it.next();
                if (((TypeModel) obj).type == 2) {
                    return (TypeModel) obj;
                }
            }
        }

        // Reached for maxNormal <= f < maxDiabetes, and also for NaN, since every comparison above
        // is false for NaN.
        Iterator it = glucoseCategories.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            TypeModel typeModel = (TypeModel) it.next();
            if (typeModel.type == 3) {
                return typeModel;
            }
        }
    }

    /**
     * i is tested against 90, 120, 130, 140 and 180, and i2 against 60, 80, 90 and 120. If either
     * is below its floor (i < 90 or i2 < 60), the result is type 1 before any other test runs.
     */
    public static TypeModel classifyBloodPressure(Context context, int i, int i2) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<TypeModel> bloodPressureCategories = HealthClassifier.bloodPressureCategories(context);
        Object obj = null;
        Object obj2;
        // Branches run in order and the first match wins. The later ones use "or", so a pair can
        // satisfy several, and reordering them changes results. Examples: (118, 76) gives 2, (125,
        // 70) gives 3, (135, 70) gives 4, (150, 70) gives 5 and (190, 70) gives 6.
        if (i >= 90 && i2 >= 60) {
            if (90 <= i && i < 120 && 60 <= i2 && i2 < 80) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj2 = it.next();
                    if (((TypeModel) obj2).type == 2) {
                        obj = obj2;
                        break;
                    }
                }
                return (TypeModel) obj;
            }

            if (120 <= i && i < 130 && 60 <= i2 && i2 < 80) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj2 = it.next();
                    if (((TypeModel) obj2).type == 3) {
                        obj = obj2;
                        break;
                    }
                }
                return (TypeModel) obj;
            }

            if ((130 <= i && i < 140) || (80 <= i2 && i2 < 90)) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj2 = it.next();
                    if (((TypeModel) obj2).type == 4) {
                        obj = obj2;
                        break;
                    }
                }
                return (TypeModel) obj;
            }

            if ((140 <= i && i < 181) || (90 <= i2 && i2 < 121)) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj2 = it.next();
                    if (((TypeModel) obj2).type == 5) {
                        obj = obj2;
                        break;
                    }
                }
                return (TypeModel) obj;
            }

            if (i <= 180 && i2 <= 120) {
                Iterator it = bloodPressureCategories.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    obj2 = it.next();
                    if (((TypeModel) obj2).type == 2) {
                        obj = obj2;
                        break;
                    }
                }
                return (TypeModel) obj;
            }

            // Pairs reaching this point have i of 181 or more, or i2 of 121 or more.
            Iterator it = bloodPressureCategories.iterator();
            while (true) {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                obj2 = it.next();
                if (((TypeModel) obj2).type == 6) {
                    obj = obj2;
                    break;
                }
            }
            return (TypeModel) obj;
        }

        // i below 90 or i2 below 60 lands here as type 1 whatever the other value is; for example,
        // (200, 50) gives type 1.
        Iterator it = bloodPressureCategories.iterator();
        while (true) {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            Object obj3 = it.next();
            if (((TypeModel) obj3).type == 1) {
                return (TypeModel) obj3;
            }
        }
    }

    /**
     * Six categories with types 1 to 6. classifyBmi throws NoSuchElementException when a type it
     * looks for is absent, so every code must stay; with duplicates, the first match wins.
     */
    public static ArrayList<TypeModel> bmiCategories(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypeModel[] typeModelArr = new TypeModel[6];
        String string = context.getString(R.string.text_underweight);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_underweight)");
        String string2 = context.getString(R.string.text_underweight_desc);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_underweight_desc)");
        typeModelArr[0] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypotension), 1, string, string2);
        String string3 = context.getString(R.string.text_normal_weight);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.text_normal_weight)");
        String string4 = context.getString(R.string.text_normal_weight_desc);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri\u2026.text_normal_weight_desc)");
        typeModelArr[1] = new TypeModel(ContextCompat.getColor(context, R.color.colorNormal), 2, string3, string4);
        String string5 = context.getString(R.string.text_overweight);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.text_overweight)");
        String string6 = context.getString(R.string.text_overweight_desc);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.text_overweight_desc)");
        typeModelArr[2] = new TypeModel(ContextCompat.getColor(context, R.color.colorElevated), 3, string5, string6);
        String string7 = context.getString(R.string.text_obesity_class_1);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.string.text_obesity_class_1)");
        String string8 = context.getString(R.string.text_obesity_class_1_desc);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.stri\u2026ext_obesity_class_1_desc)");
        typeModelArr[3] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage1), 4, string7, string8);
        String string9 = context.getString(R.string.text_obesity_class_2);
        Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.string.text_obesity_class_2)");
        String string10 = context.getString(R.string.text_obesity_class_2_desc);
        Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.stri\u2026ext_obesity_class_2_desc)");
        typeModelArr[4] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage2), 5, string9, string10);
        String string11 = context.getString(R.string.text_obesity_class_3);
        Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.text_obesity_class_3)");
        String string12 = context.getString(R.string.text_obesity_class_3_desc);
        Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.stri\u2026ext_obesity_class_3_desc)");
        typeModelArr[5] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage2), 6, string11, string12);
        return CollectionsKt.arrayListOf(typeModelArr);
    }

    /**
     * Same contract for classifyBloodPressure: types 1 to 6 must all be present. The strings are
     * read from context on every call, so the text follows that context's locale.
     */
    public static ArrayList<TypeModel> bloodPressureCategories(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypeModel[] typeModelArr = new TypeModel[6];
        String string = context.getString(R.string.text_hypotension);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_hypotension)");
        String string2 = context.getString(R.string.text_hypotension_desc);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_hypotension_desc)");
        typeModelArr[0] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypotension), 1, string, string2);
        String string3 = context.getString(R.string.text_normal);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.text_normal)");
        String string4 = context.getString(R.string.text_normal_desc);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.text_normal_desc)");
        typeModelArr[1] = new TypeModel(ContextCompat.getColor(context, R.color.colorNormal), 2, string3, string4);
        String string5 = context.getString(R.string.text_elevated);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.string.text_elevated)");
        String string6 = context.getString(R.string.text_elevated_desc);
        Intrinsics.checkNotNullExpressionValue(string6, "context.getString(R.string.text_elevated_desc)");
        typeModelArr[2] = new TypeModel(ContextCompat.getColor(context, R.color.colorElevated), 3, string5, string6);
        String string7 = context.getString(R.string.text_hypotension_stage_1);
        Intrinsics.checkNotNullExpressionValue(string7, "context.getString(R.stri\u2026text_hypotension_stage_1)");
        String string8 = context.getString(R.string.text_hypotension_stage_1_desc);
        Intrinsics.checkNotNullExpressionValue(string8, "context.getString(R.stri\u2026hypotension_stage_1_desc)");
        typeModelArr[3] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage1), 4, string7, string8);
        String string9 = context.getString(R.string.text_hypotension_stage_2);
        Intrinsics.checkNotNullExpressionValue(string9, "context.getString(R.stri\u2026text_hypotension_stage_2)");
        String string10 = context.getString(R.string.text_hypotension_stage_2_desc);
        Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.stri\u2026hypotension_stage_2_desc)");
        typeModelArr[4] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionStage2), 5, string9, string10);
        String string11 = context.getString(R.string.text_hypertensive);
        Intrinsics.checkNotNullExpressionValue(string11, "context.getString(R.string.text_hypertensive)");
        String string12 = context.getString(R.string.text_hypertensive_desc);
        Intrinsics.checkNotNullExpressionValue(string12, "context.getString(R.string.text_hypertensive_desc)");
        typeModelArr[5] = new TypeModel(ContextCompat.getColor(context, R.color.colorHypertensionCrisis), 6, string11, string12);
        return CollectionsKt.arrayListOf(typeModelArr);
    }
}
