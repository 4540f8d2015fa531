package com.fenvano.ads;

import androidx.lifecycle.LifecycleObserver;

import java.util.ArrayList;

public final class OpenAdManager implements LifecycleObserver {

    // Both objects are created when the class loads; neither is kept.
    static {
        new OpenAdManager();
        new ArrayList<>();
    }

    /**
     * The constructor is private, so only the static block creates instances.
     */
    private OpenAdManager() {
    }
}
