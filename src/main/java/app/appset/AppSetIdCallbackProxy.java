/*
 * Wraps a remote IBinder as an IInterface; asBinder() returns that same binder, with no
 * transaction logic.
 */
package app.appset;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetIdCallbackProxy implements IInterface {
    public final IBinder remote;

    public AppSetIdCallbackProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
