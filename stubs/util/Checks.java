package util;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import tasks.AsyncResult;

/** Stand-in for Kotlin's Intrinsics (and CoroutineContext.plus) under the shrunk name the ad code calls. */
public final class Checks {
    public static void checkParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }

    public static AsyncResult forResult(Object value) {
        return null;
    }

    public static AsyncResult forException(Exception error) {
        return null;
    }
}
