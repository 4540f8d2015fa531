/*
 * Coroutine frame for StoreUpdater.a. On resumption it records the result, sets the sign bit of
 * label, for example turning 1 into 0x80000001, and calls updater.a(null, this) again.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public Object savedValue;
    public Object savedObject;
    public Object savedData;
    public kotlin.jvm.internal.Ref.ObjectRef savedRef;
    public SingleProcessDataStore savedStore;
    public final StoreUpdater updater;

    public ContinuationC(StoreUpdater updater, Continuation continuation) {
        super(continuation);
        this.updater = updater;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.updater.a(null, this);
    }
}
