package app.dispatch;

import android.os.Handler;

/** Stand-in for kotlinx.coroutines' HandlerContext: the Handler it posts to. */
public final class HandlerDispatcher {
    public Handler handler;
}
