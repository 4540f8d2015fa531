/*
 * Coroutine frame for store.g. invokeSuspend saves the resumed result, sets the sign bit of label
 * and re-enters g with itself; inputStream is a mutable slot that starts null.
 */
package app.flow;

import java.io.FileInputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {
    public SingleProcessDataStore savedStore;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public final SingleProcessDataStore store;

    public ContinuationG(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.g(this);
    }
}
