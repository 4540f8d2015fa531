package com.pritevik.diabetesapp.ui.heart_rate;

import android.os.Bundle;

import app.tasks.n_2;

public final class HeartRateActivity extends n_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate so the base class runs first.
        this.setContentView(com.pritevik.diabetesapp.R.layout.activity_heart_rate);
    }

}
