package androidx.fragment.app;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's NoWhenBranchMatchedException under the shrunk name the code throws. */
public final class u extends NoWhenBranchMatchedException {
    public u(Object unused) {
        super();
    }
}
