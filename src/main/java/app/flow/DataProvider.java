/*
 * Exposes data as a Flow and accepts a Function2 transform for updates, with a continuation
 * parameter.
 */
package app.flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataProvider {
    kotlinx.coroutines.flow.Flow getData();

    Object updateData(Function2 transform, Continuation continuation);
}
