/*
 * Holds one state code's blood-sugar thresholds as an immutable, parcelable value: three float
 * maxima (low, normal, diabetes), a unit, and an enable flag. Instances come from three places:
 * the full constructor, the five-argument constructor that fixes id 0 and enable false, or copy,
 * which takes each field from a source model or an argument according to mask bits. equals and
 * hashCode agree field by field. writeToParcel flattens the fields in declaration order.
 * getUnitOptions passes the state and unit to HealthClassifier to build the category list.
 */
package app.glucose.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.health.HealthClassifier;
import app.ui.target.ProviderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarConditionModel implements Parcelable {
    public final int conditionId;
    public final int state;
    public final float maxLow;
    public final float maxNormal;
    public final float maxDiabetes;
    public final String unit;
    public final boolean enable;
    /**
     * Android rebuilds instances through this static CREATOR. The integer given to the shared
     * creator class differs from the one each sibling model in this package passes to it.
     */
    public static final Parcelable.Creator<BloodSugarConditionModel> CREATOR = new ModelParcelCreator(27);

    public BloodSugarConditionModel(int conditionId, int state, float maxLow, float maxNormal, float maxDiabetes, String unit, boolean enable) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.conditionId = conditionId;
        this.state = state;
        this.maxLow = maxLow;
        this.maxNormal = maxNormal;
        this.maxDiabetes = maxDiabetes;
        this.unit = unit;
        this.enable = enable;
    }

    // Each set bit of mask takes that value from the given model instead of the argument
    public static BloodSugarConditionModel copy(BloodSugarConditionModel source, float maxLow, float maxNormal, float maxDiabetes, boolean enable, int mask) {
        // Id and state have no argument to fall back on, so a clear bit 1 gives id 0 and a clear
        // bit 2 gives state 0. For example, mask 3 keeps both from source and takes the thresholds
        // and enable from the arguments.
        int conditionId = (mask & 1) != 0 ? source.conditionId : 0;
        int state = (mask & 2) != 0 ? source.state : 0;
        float newMaxLow = (mask & 4) != 0 ? source.maxLow : maxLow;
        float newMaxNormal = (mask & 8) != 0 ? source.maxNormal : maxNormal;
        float newMaxDiabetes = (mask & 16) != 0 ? source.maxDiabetes : maxDiabetes;
        // Unit has no argument either, so callers must set bit 32. Otherwise unit is null and the
        // null check below throws before any model is built.
        String unit = (mask & 32) != 0 ? source.unit : null;
        boolean newEnable = (mask & 64) != 0 ? source.enable : enable;
        Intrinsics.checkNotNullParameter(unit, "unit");
        return new BloodSugarConditionModel(conditionId, state, newMaxLow, newMaxNormal, newMaxDiabetes, unit, newEnable);
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodSugarConditionModel)) {
            return false;
        }
        BloodSugarConditionModel that = (BloodSugarConditionModel) other;
        if (this.conditionId != that.conditionId) {
            return false;
        }
        if (this.state != that.state) {
            return false;
        }
        // Float.compare is used instead of ==, so NaN matches NaN and 0.0 differs from -0.0. This
        // keeps equals consistent with the floatToIntBits hashing below.
        if (Float.compare(this.maxLow, that.maxLow) != 0) {
            return false;
        }
        if (Float.compare(this.maxNormal, that.maxNormal) != 0) {
            return false;
        }
        if (Float.compare(this.maxDiabetes, that.maxDiabetes) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, that.unit)) {
            return false;
        }
        if (this.enable != that.enable) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses the 31-multiplier combination over every field in equals order, with floats
        // entering by their bit patterns and enable adding 1 or 0 last.
        int result = ((((this.conditionId * 31) + this.state) * 31) + Float.floatToIntBits(this.maxLow)) * 31;
        int bits = Float.floatToIntBits(this.maxNormal);
        result = result + bits;
        result = result * 31;
        bits = Float.floatToIntBits(this.maxDiabetes);
        result = ((result + bits) * 31 + this.unit.hashCode()) * 31;
        return result + (this.enable ? 1 : 0);
    }

    public String toString() {
        // The log text labels this type BloodSugarTypeConditionModel and the id mId, so search
        // logs by those labels.
        return "BloodSugarTypeConditionModel(mId=" + this.conditionId + ", state=" + this.state + ", maxLow=" + this.maxLow + ", maxNormal=" + this.maxNormal + ", maxDiabetes=" + this.maxDiabetes + ", unit=" + this.unit + ", enable=" + this.enable + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Parcel data is positional: the reader must take int, int, three floats, a string and an
        // int, in exactly this order.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.conditionId);
        parcel.writeInt(this.state);
        parcel.writeFloat(this.maxLow);
        parcel.writeFloat(this.maxNormal);
        parcel.writeFloat(this.maxDiabetes);
        parcel.writeString(this.unit);
        // enable travels as the int 1 or 0.
        parcel.writeInt(this.enable ? 1 : 0);
    }

    public BloodSugarConditionModel(int state, float maxLow, float maxNormal, float maxDiabetes, String unit) {

        // Fixes id 0 and enable false. The unit still passes through the main constructor's null
        // check.
        this(0, state, maxLow, maxNormal, maxDiabetes, unit, false);

    }

    /**
     * Categories come from this state, mapped through ProviderFactory.timingFromCode, together with
     * this model's unit.
     */
    public final ArrayList<TypeModel> getUnitOptions(Context context) {
        // A null context throws here, before anything reaches ProviderFactory or HealthClassifier.
        Intrinsics.checkNotNullParameter(context, "context");
        return HealthClassifier.glucoseCategories(context, ProviderFactory.timingFromCode(state), unit);
    }

}
