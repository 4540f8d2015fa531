package com.fenvano.ads;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;

public final class SplashOpenAppManager implements LifecycleObserver {

    // These objects are created when the class loads; none of them is kept.
    static {
        new SplashOpenAppManager();
        new Handler(Looper.getMainLooper());
        new ArrayList<>();
    }

    /**
     * The constructor is private, so the discarded static-block instances are the only ones
     * created.
     */
    private SplashOpenAppManager() {
    }
}
