package com.google.android.gms.internal.measurement;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.health.DebouncedClickListener;
import app.health.ForwardingFunction;

import kotlin.jvm.functions.Function1;

/** The app's view helpers that R8 moved here: h finds a binding's child view, o sets a debounced click. */
public final class x4_2 {
    public static <T extends View> T h(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void o(View view, Function1 onClick) {
        view.setOnClickListener(new DebouncedClickListener(new ForwardingFunction(0, onClick)));
    }
}
