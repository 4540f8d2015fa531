// Stand-in for kotlinx.coroutines' channel with an onUndeliveredElement handler (b).
package wb;

import kotlin.jvm.functions.Function1;

public class e_2 {
    public Function1 b;
}
