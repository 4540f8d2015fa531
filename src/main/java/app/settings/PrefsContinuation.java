/*
 * Holds the suspended state of PrefsRepository.load between resumptions: label records where to
 * continue, and the other fields keep values load needs across suspension points. invokeSuspend
 * stores the resumed result and re-enters load with this same object.
 */
package app.settings;

import app.data.NoteDaoState;

/** Continuation state for {@link PrefsRepository#load}. */
public final class PrefsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public NoteDaoState state;
    public int resultFlags;
    public final PrefsRepository owner;
    public String[] keys;
    public String[] values;
    public String[] names;
    public int index;

    public PrefsContinuation(PrefsRepository owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit flags this entry as a resumption, so load continues from label with
        // this object rather than starting over.
        this.resultFlags |= Integer.MIN_VALUE;

        return PrefsRepository.load(this.owner, null, this);
    }
}
