package za;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/** kotlinx.coroutines builders under the shrunk name the code calls: y = launch, J = withContext, v = intercepted, a = SupervisorJob. */
public final class a_2 {
    /** launch$default: start is the unboxed CoroutineStart ordinal; mask 3 leaves context and start at their defaults. */
    public static Job y(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }

    public static Object J(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Continuation v(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static Job a() {
        return SupervisorKt.SupervisorJob(null);
    }
}
