package com.fenvano.ads;

import androidx.lifecycle.v_2;

import java.util.ArrayList;

public final class OpenAdManager implements v_2 {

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
