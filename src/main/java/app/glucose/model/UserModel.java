/*
 * Immutable, parcelable user profile holding an int id and six text fields: gender, age, height
 * and its unit, and weight and its unit. The numbers stay as unparsed strings, each paired with
 * its own unit text; no parsing or conversion happens here. equals, hashCode and writeToParcel all
 * run over the seven fields in declaration order.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class UserModel implements Parcelable {

    public final int userId;

    public final String gender;

    public final String age;

    public final String height;

    public final String heightUnit;

    public final String weight;

    public final String weightUnit;

    /**
     * Every string is null-checked, so a missing value cannot be passed as null. A null throws
     * before any field is set.
     */
    public UserModel(int userId, String gender, String age, String height, String heightUnit, String weight, String weightUnit) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(age, "age");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(heightUnit, "heightUnit");
        Intrinsics.checkNotNullParameter(weight, "weight");
        Intrinsics.checkNotNullParameter(weightUnit, "weightUnit");
        this.userId = userId;
        this.gender = gender;
        this.age = age;
        this.height = height;
        this.heightUnit = heightUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UserModel)) {
            return false;
        } else {
            UserModel otherUser = (UserModel)obj;
            // Fields are compared in declaration order, stopping at the first difference, and
            // strings compare by content.
            if (this.userId != otherUser.userId) {
                return false;
            } else if (!Intrinsics.areEqual(this.gender, otherUser.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.age, otherUser.age)) {
                return false;
            } else if (!Intrinsics.areEqual(this.height, otherUser.height)) {
                return false;
            } else if (!Intrinsics.areEqual(this.heightUnit, otherUser.heightUnit)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weight, otherUser.weight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.weightUnit, otherUser.weightUnit)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Uses the 31-based combination over all seven fields. Because age, height and weight are
        // strings, "70" and "70.0" hash and compare as different users.
        int result = this.userId * 31;
        result = (result + this.gender.hashCode()) * 31;
        result = (result + this.age.hashCode()) * 31;
        result = (result + this.height.hashCode()) * 31;
        result = (result + this.heightUnit.hashCode()) * 31;
        result = (result + this.weight.hashCode()) * 31;
        return result + this.weightUnit.hashCode();
    }

    public String toString() {
        // StringBuilderUtils.appendAndBuild receives the partly filled builder, the weight unit
        // and the closing bracket to finish the text.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("UserModel(userId=").append(this.userId)
                .append(", gender=").append(this.gender).append(", age=").append(this.age).append(", height=")
                .append(this.height).append(", heightUnit=").append(this.heightUnit).append(", weight=")
                .append(this.weight).append(", weightUnit="), this.weightUnit, ")");
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes seven positional values: the id, then six strings. A reader must take them back
        // in exactly this order.
        parcel.writeInt(this.userId);
        parcel.writeString(this.gender);
        parcel.writeString(this.age);
        parcel.writeString(this.height);
        parcel.writeString(this.heightUnit);
        parcel.writeString(this.weight);
        parcel.writeString(this.weightUnit);
    }

    public static final Parcelable.Creator<UserModel> CREATOR = new ModelCreator(2);

}
