// Stand-in for gms GoogleApiAvailabilityLight (instance, checkAvailable = isGooglePlayServicesAvailable).
package app.availability;

import android.content.Context;

public class ServicesAvailability {
    public static ServicesAvailability instance = new ServicesAvailability();

    public int checkAvailable(Context context, int minVersion) {
        return 1;
    }
}
