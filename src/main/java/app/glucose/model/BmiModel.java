/*
 * Records a height and weight as text, with a date and notes, in an immutable, parcelable model
 * that computes a body-mass index on demand. getBmi parses both strings and converts them
 * according to the app-wide unit settings in HealthClassifier, not anything stored in the model,
 * then rounds the result to one decimal. The two-argument constructor stamps the current time and
 * an empty note list. equals, hashCode and writeToParcel follow field order, as in the sibling
 * models.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import app.health.HealthClassifier;
import app.constants.DefaultValues;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BmiModel implements Parcelable {

    public final int bmiId;

    public final String height;

    public final String weight;

    public final Date date;

    public final ArrayList<NoteModel> notes;

    public BmiModel(int bmiId, String height, String weight, Date date, ArrayList notes) {
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.bmiId = bmiId;
        this.height = height;
        this.weight = weight;
        this.date = date;
        this.notes = notes;

    }

    /**
     * The result is weight / height² × 10000, rounded up to one decimal. For example, height 170
     * and weight 70 in the default units give 70 / 28900 × 10000 = 24.221…, returned as 24.3.
     */
    public final float getBmi() {
        Float parsedHeight = StringsKt.toFloatOrNull(this.height);
        // An empty or non-numeric height becomes 0, which makes the division Infinity or NaN. new
        // BigDecimal then throws NumberFormatException on that text.
        float height = parsedHeight != null ? parsedHeight : 0.0f;

        // Scale the height by 30.48 unless it is already in the default unit
        if (!Intrinsics.areEqual(HealthClassifier.heightUnit, DefaultValues.defaultHeightUnit)) {
            height = (float) (height * 30.48d);
        }

        Float parsedWeight = StringsKt.toFloatOrNull(this.weight);
        float weight = parsedWeight != null ? parsedWeight : 0.0f;
        // Weight likewise depends on the global weight unit: when it differs from the default, the
        // value is multiplied by 0.453592 before use. An unparsable weight with a valid height
        // yields a BMI of 0.0.
        float weightKg = Intrinsics.areEqual(HealthClassifier.weightUnit, DefaultValues.defaultWeightUnit) ? weight : (float) ((double) weight * 0.453592d);

        float bmi = weightKg / (height * height) * 10000;

        // Going through String.valueOf keeps the float's short decimal text. Building from the
        // float itself would see its binary value, so 24.2 would become 24.2000007… and round up
        // to 24.3.
        BigDecimal bd = new BigDecimal(String.valueOf(bmi));
        // RoundingMode.UP rounds away from zero whenever any remainder exists, so 24.21 becomes
        // 24.3, not 24.2.
        BigDecimal bmiScaled = bd.setScale(1, RoundingMode.UP);
        return bmiScaled.floatValue();
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BmiModel)) {
            return false;
        }

        BmiModel otherBmiModel = (BmiModel)other;
        if (this.bmiId != otherBmiModel.bmiId) {
            return false;
        } else if (!Intrinsics.areEqual(height, otherBmiModel.height)) {
            return false;
        } else if (!Intrinsics.areEqual(weight, otherBmiModel.weight)) {
            return false;
        } else if (!Intrinsics.areEqual(date, otherBmiModel.date)) {
            return false;
        } else if (!Intrinsics.areEqual(this.notes, otherBmiModel.notes)) {
            return false;
        } else {
            return true;
        }

    }

    public int hashCode() {
        // Uses the 31-based combination over all five fields in equals order, so it stays
        // consistent with equals.
        int result = this.bmiId * 31;
        result = (result + this.height.hashCode()) * 31;
        result = (result + this.weight.hashCode()) * 31;
        result += this.date.hashCode();
        result *= 31;
        result += this.notes.hashCode();
        return result;
    }

    public String toString() {
        return "BMIModel(bmiId=" + this.bmiId + ", height=" + this.height + ", weight=" + this.weight + ", date=" + this.date + ", notes=" + this.notes + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.bmiId);
        parcel.writeString(this.height);
        parcel.writeString(this.weight);
        // The date goes as a Serializable. The notes follow as a count plus each note's own
        // fields, matching the other reading models' layout.
        parcel.writeSerializable(this.date);

        ArrayList notes = this.notes;
        parcel.writeInt(notes.size());
        Iterator<NoteModel> it = notes.iterator();
        while (it.hasNext()) {
            NoteModel noteModel = it.next();
            noteModel.writeToParcel(parcel, flags);
        }

    }

    public BmiModel(String height, String weight) {
        // Uses id 0, the current time and a fresh empty note list.
        this(0, height, weight, new Date(), new ArrayList());
    }

    public static final Parcelable.Creator<BmiModel> CREATOR = new ModelParcelCreator(25);
}
