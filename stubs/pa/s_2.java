package pa;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugProbesKt;
import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics (and a few stdlib helpers) under the shrunk name the code calls, arguments in the callers' order. */
public class s_2 {
    public static void r(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void q(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void a0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static Object v(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void Z(Object result) {
        ResultKt.throwOnFailure(result);
    }

    @SafeVarargs
    public static <T> ArrayList<T> c(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void V(Continuation<?> continuation) {
        DebugProbesKt.probeCoroutineSuspended(continuation);
    }

    public static CoroutineContext U(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    /** Channel(capacity, onBufferOverflow) with the default handler (Channel$default, mask 6). */
    public static Object a(int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow, int mask) {
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity,
                onBufferOverflow == null ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow, null);
    }

    /** gms Tasks.forResult under the shrunk name the merged code calls (the task stand-in n7). */
    public static n7.q_2 C(Object result) {
        return new n7.i_2();
    }
}
