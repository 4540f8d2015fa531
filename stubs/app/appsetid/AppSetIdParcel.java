// Stand-in for play-services-appset's parcelled id result (id, scope, CREATOR).
package app.appsetid;

import android.os.Parcelable;

public class AppSetIdParcel {
    public static Parcelable.Creator<AppSetIdParcel> CREATOR;
    public String id;
    public int scope;
}
