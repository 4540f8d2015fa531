package app.settings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Owner of the suspend load that PrefsContinuation resumes. Nothing in the app calls it, and load
 * does no work, so it completes at once.
 */
public final class PrefsRepository {
    public static Object load(PrefsRepository owner, Object arg, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
