/*
 * Parcelable category entry holding a title, a description, a color int, a type int and a mutable
 * enabled flag. equals, hashCode and the parcel cover only the four final fields, so enabled is
 * neither compared nor parcelled. The constructor takes color and type before the two strings.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class TypeModel implements Parcelable {
    public static final Parcelable.Creator<TypeModel> CREATOR = new ModelCreator(1);

    public final String title;

    public final String desc;

    public final int color;

    public final int type;

    public boolean enabled;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypeModel)) {
            return false;
        }
        // Any one of the four final fields differing makes the entries unequal; enabled is not
        // checked.
        if (!Intrinsics.areEqual(this.title, ((TypeModel) obj).title) ||
                !Intrinsics.areEqual(this.desc, ((TypeModel) obj).desc) ||
                this.color != ((TypeModel) obj).color ||
                this.type != ((TypeModel) obj).type) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((this.title.hashCode() * 31 + this.desc.hashCode()) * 31 + this.color) * 31) + this.type;
    }

    public String toString() {
        return new StringBuilder("TypeModel(title=").append(this.title).append(", desc=").append(this.desc)
                .append(", color=").append(this.color).append(", type=").append(this.type).append(")").toString();
    }

    public TypeModel(int color, int type, String title, String desc) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.title = title;
        this.desc = desc;
        this.color = color;
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The parcel order is title, desc, color, type, which differs from the constructor's
        // argument order. The reader must map the values back by position.
        parcel.writeString(this.title);
        parcel.writeString(this.desc);
        parcel.writeInt(this.color);
        parcel.writeInt(this.type);
    }
}
