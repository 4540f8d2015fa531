/*
 * State that holds the throwable for a failure; the constructor rejects null through
 * checkNotNullParameter.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;

public final class FailedResult extends State {

    public final Throwable finalException;

    public FailedResult(Throwable finalException) {
        super();
        Intrinsics.checkNotNullParameter(finalException, "finalException");
        this.finalException = finalException;
    }
}
