package checks;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in name for the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics), as the feedback dialogs call them. */
public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
