/*
 * Coroutine frame for store.d. invokeSuspend keeps the resumed result, sets the sign bit of label
 * and re-enters d with this frame. store is fixed at construction, while the iterator and saved
 * fields are mutable and start at default values.
 */
package app.flow;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int label;
    public SingleProcessDataStore savedStore;
    public Object savedValue;
    public Serializable savedSerializable;
    public Object savedObject;
    public StoreUpdater savedUpdater;
    public final SingleProcessDataStore store;

    public ContinuationB(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.d(this);
    }
}
