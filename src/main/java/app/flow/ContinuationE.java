/*
 * Coroutine frame for store.e: invokeSuspend saves the resumed result, sets the sign bit of label
 * and re-enters e with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public ContinuationE(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.e(this);
    }
}
