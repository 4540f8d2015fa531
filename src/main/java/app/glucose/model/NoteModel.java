/*
 * Parcelable note with a title, an int type and a mutable selected flag. Only title and type take
 * part in equals, hashCode and the parcel, so selection is neither compared nor carried across a
 * parcel.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class NoteModel implements Parcelable {
    public boolean selected;
    public final String title;
    public final int type;
    public static final Parcelable.Creator<NoteModel> CREATOR = new ModelParcelCreator(29);

    public NoteModel(String title, int type) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.type = type;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoteModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, ((NoteModel) other).title)) {
            return false;
        }
        if (this.type != ((NoteModel) other).type) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Two-field form of the 31-based hash. It stays consistent with equals because selected is
        // left out of both.
        return (this.title.hashCode() * 31) + this.type;
    }

    public String toString() {
        return "NoteModel(title=" + this.title + ", type=" + this.type + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The reading models call this method to write their notes inline, so changing this field
        // order also changes their parcel layout.
        parcel.writeString(this.title);
        parcel.writeInt(this.type);
    }
}
