/*
 * Coroutine frame for store.i. invokeSuspend records the result, sets the sign bit of label and
 * calls i with this frame as the first argument and null for the other two.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationI extends ContinuationImpl {
    public int label;
    public SingleProcessDataStore savedStore;
    public Object savedValue;
    public Object savedObject;
    public Object result;
    public final SingleProcessDataStore store;

    public ContinuationI(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.i(this, null, null);
    }
}
