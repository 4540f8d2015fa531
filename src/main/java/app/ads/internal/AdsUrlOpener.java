/*
 * Receives an ad error callback and passes the error's zzb text, the stored context and two true
 * flags to the static zzay.a; a null error returns at once.
 */
package app.ads.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.util.zzay;

public final class AdsUrlOpener extends zzcz {

  public final zzay handler;

  public final Context context;

  public AdsUrlOpener(zzay handler, Context context) {
    this.context = context;
    this.handler = handler;
  }

  @Override
  public final void zze(zze adError) {
    if (adError == null) return;
    final String message = adError.zzb;
    // getClass() only makes a null handler throw NullPointerException here, since the next call is
    // static and does not use the instance.
    this.handler.getClass();
    zzay.a(this.context, message, true, true);
  }
}
