package app.ads;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Base of every ad pool: its units, on/off switch, load scope and combined status. */
public abstract class BaseAdPool {
    public final AdUnit[] adUnits;
    public boolean enabled;
    public final CoroutineScope coroutineScope;
    public final Flow<AdState> statusFlow;

    public BaseAdPool(AdUnit[] adUnits, boolean enabled, CoroutineScope coroutineScope) {
        this.adUnits = adUnits;
        this.enabled = enabled;
        this.coroutineScope = coroutineScope;
        this.statusFlow = AdUnit.statusFlow(adUnits);
    }

    public abstract void loadAds(Context context, long timeout, int retries, AdEventListener listener);

    /** loadAds with defaults for the arguments whose mask bit is set (2 timeout, 4 retries, 8 listener). */
    public static void loadAds$default(BaseAdPool pool, Context context, long timeout, int retries, AdEventListener listener, int mask) {
        pool.loadAds(context, (mask & 2) != 0 ? 25000L : timeout, (mask & 4) != 0 ? 2 : retries, (mask & 8) != 0 ? null : listener);
    }

    public void preload(Context context, long timeout, int retries) {
        loadAds(context, timeout, retries, null);
    }

    public AdState getStatus() {
        List<AdState> states = new ArrayList<>();
        for (AdUnit unit : adUnits) {
            states.add(unit.state.getValue());
        }
        return AdUnit.statusOf(states);
    }

    /** The first Ready unit, or null (then a load starts when load is set). */
    public AdUnit findReadyAd(Activity activity, boolean load, AdEventListener listener) {
        for (AdUnit unit : adUnits) {
            if (unit.state.getValue() == AdState.Ready) {
                return unit;
            }
        }
        if (load) {
            loadAds$default(this, activity, 0L, 0, listener, 6);
        }
        return null;
    }
}
