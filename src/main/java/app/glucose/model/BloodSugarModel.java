/*
 * Stores one blood-sugar reading as an immutable, parcelable record: an id, the value and unit as
 * text, a state code, the time taken, and the attached notes. equals and hashCode cover all six
 * fields, with notes compared element by element. writeToParcel flattens the fields in declaration
 * order, writing a note count followed by each note inline.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class BloodSugarModel implements Parcelable {
    public final int bloodSugarId;
    public final String value;
    public final String unit;
    public final int state;
    public final Date date;
    public final ArrayList<NoteModel> notes;
    public static final Parcelable.Creator<BloodSugarModel> CREATOR = new ModelParcelCreator(26);

    public BloodSugarModel(int bloodSugarId, String value, String unit, int state, Date date, ArrayList<NoteModel> notes) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.bloodSugarId = bloodSugarId;
        this.value = value;
        this.unit = unit;
        this.state = state;
        this.date = date;
        this.notes = notes;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodSugarModel)) {
            return false;
        }
        BloodSugarModel bloodSugarModel = (BloodSugarModel) other;
        if (this.bloodSugarId != bloodSugarModel.bloodSugarId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, bloodSugarModel.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, bloodSugarModel.unit)) {
            return false;
        }
        if (this.state != bloodSugarModel.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, bloodSugarModel.date)) {
            return false;
        }
        // ArrayList equality compares notes pairwise through NoteModel.equals, which ignores a
        // note's selected flag. Readings that differ only in note selection are therefore equal.
        if (!Intrinsics.areEqual(this.notes, bloodSugarModel.notes)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // This is the usual 31-based combination, only nested differently:
        // ((((id*31+value)*31+unit)*31+state)*31+date)*31+notes.
        return ((this.date.hashCode() + ((((this.bloodSugarId * 31 + this.value.hashCode()) * 31 + this.unit.hashCode()) * 31 + this.state) * 31)) * 31) + this.notes.hashCode();
    }

    public String toString() {
        return "BloodSugarModel(bloodSugarId=" + this.bloodSugarId + ", value=" + this.value + ", unit=" + this.unit + ", state=" + this.state + ", date=" + this.date + ", notes=" + this.notes + ')';
    }

    public void writeToParcel(Parcel parcel, int flags) {

        Intrinsics.checkNotNullParameter(parcel, "out");
        int size;

        parcel.writeInt(bloodSugarId);
        parcel.writeString(value);
        parcel.writeString(unit);
        parcel.writeInt(state);
        // The date is written as a Serializable object rather than a timestamp, so the reader must
        // use the matching serializable read.
        parcel.writeSerializable(date);
        size = notes.size();
        // The count goes first so the reader knows how many notes follow. Each note writes its own
        // title and type directly, with no class header, so the reader must rebuild each NoteModel
        // explicitly.
        parcel.writeInt(size);
        for (NoteModel n : notes)
            n.writeToParcel(parcel, flags);
    }
}
