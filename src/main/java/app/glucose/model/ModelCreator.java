/*
 * Rebuilds three model types from a Parcel through one creator class, and kind picks the type for
 * both createFromParcel and newArray. Each branch must read values in the order they were written,
 * because a Parcel stores no names; a changed order shifts every later value.
 */
package app.glucose.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/** Parcelable creators: kind 0 TrackerModel, 1 TypeModel, 2 UserModel. */
public final class ModelCreator implements Parcelable.Creator {
    /**
     * 0 picks TrackerModel and 1 picks TypeModel; every other value falls through to UserModel.
     */
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return new TrackerModel(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), (Date) parcel.readSerializable(), ModelParcelCreator.readNotes(parcel));
            // The locals keep the parcel order (title, desc, color), but the constructor takes the
            // ints first.
            case 1: {
                String title = parcel.readString();
                String desc = parcel.readString();
                int color = parcel.readInt();
                return new TypeModel(color, parcel.readInt(), title, desc);
            }
            default:
                return new UserModel(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new TrackerModel[size];
            case 1:
                return new TypeModel[size];
            default:
                return new UserModel[size];
        }
    }
}
