/*
 * Coroutine frame for SingleProcessDataStore.b. On resumption, invokeSuspend records the result,
 * ORs Integer.MIN_VALUE into label and calls b(store, null, this) again, passing itself as the
 * continuation.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public int label;
    public Object savedValue;
    public SingleProcessDataStore savedStore;
    public kotlinx.coroutines.CompletableDeferred savedDeferred;
    public Object result;
    public final SingleProcessDataStore store;

    public ContinuationA(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR keeps the low bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return SingleProcessDataStore.b(this.store, null, this);
    }
}
