// Stand-in for the gms class that holds a main-thread Handler (handler).
package handler;

import android.os.Handler;

public class HandlerHolder {
    public Handler handler;
}
