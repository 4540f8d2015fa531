/*
 * Coroutine frame for the static q0_2.a. invokeSuspend records the result, ORs Integer.MIN_VALUE
 * into label and calls a(owner, null, null, this), so owner must be set at construction.
 */
package app.flow;

import com.google.android.gms.internal.measurement.q0_2;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationQ extends ContinuationImpl {
    public Serializable savedSerializable;
    public Iterator iterator;
    public Object result;
    public int label;
    public final q0_2 owner;

    public ContinuationQ(q0_2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return q0_2.a(this.owner, null, null, this);
    }
}
