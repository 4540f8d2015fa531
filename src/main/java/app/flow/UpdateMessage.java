package app.flow;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Message that bundles an update request: the transform, a CompletableDeferred, a State and the
 * caller's CoroutineContext. Only callerContext is null-checked; transform, deferred and state may
 * be null.
 */
public final class UpdateMessage extends Message {
    public final Function2 transform;
    public final kotlinx.coroutines.CompletableDeferred deferred;
    public final State state;
    public final CoroutineContext callerContext;

    public UpdateMessage(Function2 transform, kotlinx.coroutines.CompletableDeferred deferred, State state, CoroutineContext callerContext) {
        super();
        Intrinsics.checkNotNullParameter(callerContext, "callerContext");
        this.transform = transform;
        this.deferred = deferred;
        this.state = state;
        this.callerContext = callerContext;
    }
}
