/*
 * Coroutine frame for store.j. On resumption it records the result, sets the sign bit of label and
 * calls j(null, this). file and both output-stream fields are mutable slots that start null.
 */
package app.flow;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationK extends ContinuationImpl {
    public int label;
    public SingleProcessDataStore savedStore;
    public File file;
    public FileOutputStream outputStream;
    public FileOutputStream savedOutputStream;
    public Object result;
    public final SingleProcessDataStore store;

    public ContinuationK(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.store.j(null, this);
    }
}
