// Stand-in for the R8-merged gms measurement lambda built with a kind number.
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
