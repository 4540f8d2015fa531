/*
 * Plain, non-parcelable pair of an int type and a mutable selected flag that starts false. Unlike
 * NoteModel, selected takes part in equals and hashCode. Flipping it on an instance held in a
 * hash-based collection therefore changes that instance's hash.
 */
package app.glucose.model;

public final class ProgressModel {
    public boolean selected;
    public final int type;

    public ProgressModel(int type) {
        this.type = type;
        this.selected = false;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProgressModel)) {
            return false;
        } else {
            ProgressModel otherProgress = (ProgressModel)other;
            if (this.type != otherProgress.type) {
                return false;
            } else if (this.selected != otherProgress.selected) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = this.type * 31;
        boolean isSelected = this.selected;
        int selectedBit = isSelected ? 1 : 0;
        // selected adds 1 or 0 to the hash; for example, type 2 when selected hashes to 2*31+1 =
        // 63.
        return result + selectedBit;
    }

    public String toString() {
        return "ProgressModel(type=" + this.type + ", selected=" + this.selected + ")";
    }
}
