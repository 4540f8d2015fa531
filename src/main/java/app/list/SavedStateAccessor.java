package app.list;

import androidx.activity.j_2;
import lb.f_2;
import kb.a_2;
import g1.c_2;

/**
 * Returns owner.f() for every kind. kind only decides which of several identical branches runs.
 */
public final class SavedStateAccessor extends f_2 implements a_2 {
    public final int kind;
    public final j_2 owner;

    public final c_2 extras() {
        int i = kind;
        j_2 owner = this.owner;
        if (i == 0) {
            return owner.f();
        }
        if (i == 2) {
            return owner.f();
        }
        if (i == 3) {
            return owner.f();
        }
        if (i == 4) {
            return owner.f();
        }
        if (i == 5) {
            return owner.f();
        }
        if (i == 6) {
            return owner.f();
        }
        if (i == 7) {
            return owner.f();
        }
        if (i == 9) {
            return owner.f();
        }
        if (i == 10) {
            return owner.f();
        }
        if (i == 11) {
            return owner.f();
        }
        return owner.f();
    }
    /**
     * Listed kinds go through extras(). Any other kind calls owner.f() directly and gets the same
     * result.
     */
    @Override
    public final Object m() {
        switch (this.kind) {
            case 0: return extras();
            case 2: return extras();
            case 3: return extras();
            case 4: return extras();
            case 5: return extras();
            case 6: return extras();
            case 7: return extras();
            case 9: return extras();
            case 10: return extras();
            case 11: return extras();
        }
        return owner.f();
    }
    public SavedStateAccessor(j_2 owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }
}
