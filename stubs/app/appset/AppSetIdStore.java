// Stand-in for play-services-appset's process-wide id store (instance).
package app.appset;

import android.content.Context;

public class AppSetIdStore {
    public static AppSetIdStore instance;

    public AppSetIdStore(Context context) {
    }
}
