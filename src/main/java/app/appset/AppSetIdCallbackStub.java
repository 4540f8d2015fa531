/*
 * Receives the binder call that delivers an app set id result and completes a TaskCompletionSource
 * with it. Incoming data is read as an optional Status followed by an optional AppSetIdParcel. The
 * code casts itself to AppSetIdCallbackAdapter to reach the completion source.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import app.appsetid.AppSetIdParcel;
import app.appsetid.AppSetIdValue;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

public abstract class AppSetIdCallbackStub extends Binder implements IInterface {

    public AppSetIdCallbackStub() {
        // Registers the descriptor, so queryLocalInterface with that name returns this object and
        // in-process calls skip the binder.
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // System codes above LAST_CALL_TRANSACTION go to Binder's own handling first. If that does
        // not handle them, they fall to the check below and return false.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // A caller whose interface token differs from this descriptor makes enforceInterface
            // throw SecurityException.
            data.enforceInterface("com.google.android.gms.appset.internal.IAppSetIdCallback");
        }
        if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return false;
        }
        Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        // Each value is preceded by an int flag: 0 means absent (null), any other value means the
        // object follows. The read order must match the writer's order.
        Status status = data.readInt() == 0 ? null : statusCreator.createFromParcel(data);
        Parcelable.Creator<AppSetIdParcel> idCreator = AppSetIdParcel.CREATOR;
        AppSetIdParcel idParcel = data.readInt() == 0 ? null : idCreator.createFromParcel(data);
        AppSetIdCallbackAdapter appSetIdCallbackAdapter = (AppSetIdCallbackAdapter) this;
        // An absent id parcel leads to a successful result of null rather than an error.
        AppSetIdValue idValue = idParcel == null ? null : new AppSetIdValue(idParcel.id, idParcel.scope);
        TaskCompletionSource callback = appSetIdCallbackAdapter.callback;
        // a non-positive status code means success
        if (status.getStatusCode() <= 0) {
            callback.setResult(idValue);
            return true;
        }
        // For example, a status code of 10 fails the task with an ApiException carrying that
        // status. Nothing is written to reply.
        callback.setException(new ApiException(status));
        return true;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return dispatchTransact(code, data, reply, flags);
    }
}
