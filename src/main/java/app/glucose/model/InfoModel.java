/*
 * Equality, hashing and the parcel form all run over the same four fields in declaration order.
 * The descriptions list is stored by reference, not copied, so later changes to the passed list
 * show up in equals, hashCode and parcelled output.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable model with a title, a color, an icon and a list of description lines.
 */
public final class InfoModel implements Parcelable {

    /**
     * Title text
     */
    public final String title;

    /**
     * Color value
     */
    public final int color;

    /**
     * Icon value
     */
    public final int icon;

    /**
     * List of descriptive text lines
     */
    public final ArrayList<String> descriptions;

    public InfoModel(String title, int color, int icon, ArrayList<String> descriptions) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(descriptions, "descriptions");
        this.title = title;
        this.color = color;
        this.icon = icon;
        this.descriptions = descriptions;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InfoModel)) {
            return false;
        } else {
            InfoModel otherInfoModel = (InfoModel)other;
            if (!Intrinsics.areEqual(this.title, otherInfoModel.title)) {
                return false;
            } else if (this.color != otherInfoModel.color) {
                return false;
            } else if (this.icon != otherInfoModel.icon) {
                return false;
            } else if (!Intrinsics.areEqual(this.descriptions, otherInfoModel.descriptions)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Adding the list hash last matches the usual 31-based combination over title, color, icon
        // and descriptions.
        int result = ((this.title.hashCode() * 31 + this.color) * 31 + this.icon) * 31;
        return this.descriptions.hashCode() + result;
    }

    public String toString() {
        return "InfoModel(title=" + this.title + ", color=" + this.color + ", icon=" + this.icon + ", descriptions=" + this.descriptions + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeInt(this.color);
        parcel.writeInt(this.icon);
        // writeStringList stores the count and then each string, so the reader must use the
        // matching string-list read.
        parcel.writeStringList(this.descriptions);
    }

    public static final Parcelable.Creator<InfoModel> CREATOR = new ModelParcelCreator(28);
}
