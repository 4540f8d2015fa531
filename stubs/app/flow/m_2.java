// Stand-in for DataStore SimpleActor's consumer coroutine (a SuspendLambda).
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class m_2 implements Function2 {
    public m_2(Object actor, Continuation completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return null;
    }
}
