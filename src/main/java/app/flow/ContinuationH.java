/*
 * Coroutine frame for store.h: on resumption it records the result, ORs Integer.MIN_VALUE into
 * label and calls h again with this frame.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {
    public Object savedValue;
    public Object savedObject;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public ContinuationH(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.h(this);
    }
}
