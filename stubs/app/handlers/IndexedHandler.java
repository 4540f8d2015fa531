// Stand-in for a gms lambda used as a Task continuation (kind 24: AppSetIdManager's fallback).
package app.handlers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class IndexedHandler implements Continuation {
    public IndexedHandler(int kind, Object owner) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
