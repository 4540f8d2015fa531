package cb;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Kotlin's array functions under the shrunk name the code calls: b0 = indexOf, Y = asList, c0 = toMutableList. */
public final class d_2 {
    public static int b0(Object[] array, Object element) {
        return ArraysKt.indexOf(array, element);
    }

    public static List Y(Object[] array) {
        return ArraysKt.asList(array);
    }

    public static List c0(Object[] array) {
        return ArraysKt.toMutableList(array);
    }
}
