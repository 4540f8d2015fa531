/*
 * Rebuilds five models from a Parcel with one creator class; kind is fixed at construction and
 * picks the type in both createFromParcel and newArray. Values are read by position, so each
 * branch has to match the order in which the model was written. Models that carry notes end with a
 * count followed by that many NoteModels. readNotes consumes these through NoteModel.CREATOR, and
 * ModelCreator reuses it for TrackerModel.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

/** The models' Parcelable creators, one class for five models: kind 25 BmiModel, 26 BloodSugarModel, 27 BloodSugarConditionModel, 28 InfoModel, 29 NoteModel. */
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * 25 to 28 pick their models; any other value builds a NoteModel.
     */
    public final int kind;

    public ModelParcelCreator(int kind) {
        this.kind = kind;
    }

    /** Reads the note count, then each note, as the models write them. */
    public static ArrayList<NoteModel> readNotes(Parcel parcel) {
        // A count of 0 gives an empty list, and a negative count makes the ArrayList constructor
        // throw.
        int size = parcel.readInt();
        ArrayList<NoteModel> notes = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            notes.add(NoteModel.CREATOR.createFromParcel(parcel));
        }
        return notes;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 25:
                return new BmiModel(parcel.readInt(), parcel.readString(), parcel.readString(), (Date) parcel.readSerializable(), readNotes(parcel));
            case 26:
                return new BloodSugarModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), (Date) parcel.readSerializable(), readNotes(parcel));
            case 27:
                // The last int is a boolean stored as an int: 0 reads as false and any nonzero
                // value reads as true.
                return new BloodSugarConditionModel(parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.readString(), parcel.readInt() != 0);
            case 28:
                return new InfoModel(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createStringArrayList());
            default:
                return new NoteModel(parcel.readString(), parcel.readInt());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 25:
                return new BmiModel[size];
            case 26:
                return new BloodSugarModel[size];
            case 27:
                return new BloodSugarConditionModel[size];
            case 28:
                return new InfoModel[size];
            default:
                return new NoteModel[size];
        }
    }
}
