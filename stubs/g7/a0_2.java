package g7;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LifecycleCoroutineScope;

/** lifecycle-runtime-ktx's lifecycleScope and the StringBuilder outline under the shrunk name the code calls. */
public final class a0_2 {
    public static LifecycleCoroutineScope q(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static StringBuilder b(String start) {
        return new StringBuilder(start);
    }

    /** gms measurement script: evaluate a statement (stand-in). */
    public static com.google.android.gms.internal.measurement.n_2 P(Object statement) {
        return null;
    }

    /** gms measurement script: check the scope (stand-in). */
    public static void Y(Object scope) {
    }
}
