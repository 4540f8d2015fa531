// Stand-in for androidx.privacysandbox.ads.adservices.measurement.MeasurementManager (ads-adservices is not on this build's classpath): the three members the copy overrides.
package androidx.privacysandbox.ads.adservices.measurement;

import android.net.Uri;
import android.view.InputEvent;

import kotlin.coroutines.Continuation;

public abstract class MeasurementManager {
    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent, Continuation continuation);

    public abstract Object registerTrigger(Uri trigger, Continuation continuation);

    public abstract Object getMeasurementApiStatus(Continuation continuation);
}
