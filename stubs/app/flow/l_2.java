// Stand-in for DataStore SimpleActor's completion handler lambda.
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class l_2 implements Function1<Throwable, Unit> {
    public l_2(int kind, Object onComplete, Object actor, Object onUndelivered) {
    }

    @Override
    public Unit invoke(Throwable cause) {
        return Unit.INSTANCE;
    }
}
