package com.google.android.gms.internal.measurement;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;

/**
 * The app's ad event listener base (R8 moved it under this name): every event is a no-op until a
 * subclass overrides it. a clicked, b done (dismissed or refused), c show failed, d load failed,
 * e impression, f/g paid value, h shown, n the ad part is over.
 */
public class n4_2 {
    public void a(String adUnitId) {
    }

    public void b(String adUnitId) {
    }

    public void c(String adUnitId, AdError adError) {
    }

    public void d(String adUnitId, AdError adError) {
    }

    public void e(String adUnitId) {
    }

    public void f(AdValue adValue) {
    }

    public void g(AdValue adValue, ResponseInfo responseInfo) {
    }

    public void h(String adUnitId) {
    }

    public void n() {
    }
}
