// Stand-in for a gms measurement Task continuation; kind picks the lambda it stands for.
package j7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class v0_2 implements Continuation {
    public v0_2(int kind, Object target) {
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
