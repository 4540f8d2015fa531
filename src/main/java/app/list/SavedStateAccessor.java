/*
 * Supplies a ComponentActivity's default ViewModel CreationExtras as a no-argument Kotlin
 * function. The constructor fixes owner and kind, and each invoke() call reads the extras from
 * owner at that moment; no field keeps them between calls.
 */
package app.list;

import androidx.activity.ComponentActivity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Returns owner.getDefaultViewModelCreationExtras() for every kind. kind only decides which of several identical branches runs.
 */
public final class SavedStateAccessor extends Lambda implements Function0 {
    /**
     * kind is final, so the path taken is fixed per instance. Kinds 1 and 8 appear in neither list
     * and reach the final return in both methods.
     */
    public final int kind;
    public final ComponentActivity owner;

    /**
     * invoke() calls this for kinds 0, 2 to 7 and 9 to 11.
     */
    public final CreationExtras extras() {
        int i = kind;
        ComponentActivity owner = this.owner;
        if (i == 0) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 2) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 3) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 4) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 5) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 6) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 7) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 9) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 10) {
            return owner.getDefaultViewModelCreationExtras();
        }
        if (i == 11) {
            return owner.getDefaultViewModelCreationExtras();
        }
        return owner.getDefaultViewModelCreationExtras();
    }
    /**
     * Listed kinds go through extras(). Any other kind calls owner.getDefaultViewModelCreationExtras() directly and gets the same
     * result.
     */
    @Override
    public final Object invoke() {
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
        return owner.getDefaultViewModelCreationExtras();
    }
    /**
     * super(0) gives the Kotlin Lambda base an arity of zero, matching Function0's no-argument
     * invoke().
     */
    public SavedStateAccessor(ComponentActivity owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }
}
