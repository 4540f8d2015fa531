/*
 * Reacts to shared preference changes by scanning the holder's list of zzcd entries. If an entry's
 * zza map holds this listener's key, and that key's set contains the changed preference key, it
 * calls zzG(false) on the object reached through zzu.zzo().c(). The scan runs while it holds the
 * holder's monitor, so it cannot interleave with other code synchronized on the same holder.
 */
package app.ads.internal;

import android.content.SharedPreferences;

import com.google.android.gms.ads.internal.util.zzcd;
import com.google.android.gms.ads.internal.util.zzcf;
import com.google.android.gms.ads.internal.zzu;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

  public final zzcf holder;

  public final String key;

  public PreferenceChangeListener(zzcf preferenceHolder, String key) {
    this.holder = preferenceHolder;
    this.key = key;
  }

  @Override
  public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, final String changedKey) {
    final zzcf preferenceHolder = this.holder;
    synchronized (preferenceHolder) {
      for (zzcd entry : (ArrayList<zzcd>) preferenceHolder.b) {
        final String key = this.key;
        Map map = entry.zza;
        // With key "a" and an entry map {"a" -> {"x", "y"}}, a change to "x" makes the call and a
        // change to "z" does not; the loop has no break, so the call happens once for each
        // matching entry.
        if (map.containsKey(key) && ((Set) map.get(key)).contains(changedKey)) {
          zzu.zzo().c().zzG(false);
        }
      }
    }
  }
}
