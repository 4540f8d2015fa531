/*
 * Sets activity_heart_rate as content directly on AppCompatActivity, without the BaseActivity
 * binding, title or up-arrow handling.
 */
package com.pritevik.diabetesapp.ui.heart_rate;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public final class HeartRateActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(com.pritevik.diabetesapp.R.layout.activity_heart_rate);
    }

}
