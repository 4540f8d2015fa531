/*
 * Immutable, parcelable reading of three int values named systolic, diastolic and pulse, with an
 * id, a date and notes. It follows the same pattern as the other reading models. equals and
 * hashCode run over all six fields. writeToParcel writes the ints, then the date as a
 * Serializable, then a note count and each note inline. Its CREATOR comes from a different shared
 * creator class than the one BloodSugarModel and BmiModel use.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class TrackerModel implements Parcelable {

    public final int trackerId;

    public final int systolic;

    public final int diastolic;

    public final int pulse;

    public final Date date;

    public final ArrayList<NoteModel> notes;

    /**
     * Only date and notes are checked for null. The three int readings accept any value, including
     * negatives, with no range check.
     */
    public TrackerModel(int id, int systolic, int diastolic, int pulse, Date date, ArrayList notes) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.trackerId = id;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.pulse = pulse;
        this.date = date;
        this.notes = notes;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrackerModel)) {
            return false;
        } else {
            TrackerModel that = (TrackerModel)other;
            if (this.trackerId != that.trackerId) {
                return false;
            } else if (this.systolic != that.systolic) {
                return false;
            } else if (this.diastolic != that.diastolic) {
                return false;
            } else if (this.pulse != that.pulse) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, that.date)) {
                return false;
            } else if (!Intrinsics.areEqual(this.notes, that.notes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // Uses the 31-based combination in equals order: id, the three readings, date, then notes.
        int result = this.trackerId;
        result = result * 31 + this.systolic;
        result = result * 31 + this.diastolic;
        result = result * 31 + this.pulse;
        result *= 31;
        result += this.date.hashCode();
        result *= 31;
        result += this.notes.hashCode();
        return result;
    }

    public String toString() {
        return "TrackerModel(trackerId=" + this.trackerId + ", sys=" + this.systolic + ", dia=" + this.diastolic + ", pul=" + this.pulse + ", date=" + this.date + ", notes=" + this.notes + ")";
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(this.trackerId);
        parcel.writeInt(this.systolic);
        parcel.writeInt(this.diastolic);
        parcel.writeInt(this.pulse);
        parcel.writeSerializable(this.date);
        ArrayList notes = this.notes;
        // The count goes first so the reader knows how many inline notes follow.
        parcel.writeInt(notes.size());
        for (NoteModel note : (ArrayList<NoteModel>) notes) {
            note.writeToParcel(parcel, flags);
        }
    }

    public static final Parcelable.Creator<TrackerModel> CREATOR = new ModelCreator(0);
}
