// Stand-in for the DataStore frame owner whose suspend method a(...) ContinuationC resumes.
package app.flow;

import kotlin.coroutines.Continuation;

public class StoreUpdater {
    public Object a(Object value, Continuation continuation) {
        return null;
    }
}
