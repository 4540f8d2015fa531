package cb;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the shrunk name the code calls: B0 = first, G0 = sortedWith. */
public final class i_2 {
    public static Object B0(List list) {
        return CollectionsKt.first(list);
    }

    public static List G0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
