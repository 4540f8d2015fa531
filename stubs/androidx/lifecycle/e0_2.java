// Stand-in for the gms measurement script module registry (a = name to factory).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class e0_2 {
    public final Map a = new HashMap();

    public e0_2(int kind) {
    }
}
