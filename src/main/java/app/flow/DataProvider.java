package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataProvider {
    xb.e_2 getData();

    /**
     * A compiled suspend function. The result comes back through continuation or as a suspension
     * marker.
     */
    Object updateData(Function2 transform, Continuation continuation);
}
