// Stand-in for one library class that is both the gms measurement script interpreter (o) and a two-slot task continuation (b, c).
package p6;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public class l_2 implements Continuation, SuccessContinuation {
    public Object b;
    public Object c;

    public l_2(int first, int second) {
    }

    public l_2(Object b, Object c, int kind) {
        this.b = b;
        this.c = c;
    }

    public n_2 o(Object scope, n_2 value) {
        return null;
    }

    @Override
    public Object then(Task task) {
        return null;
    }

    @Override
    public Task then(Object result) {
        return null;
    }
}
