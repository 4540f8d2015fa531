package zb;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' main dispatcher holder under the shrunk name the code reads. */
public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
