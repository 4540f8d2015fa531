// Stand-in for the Firebase SDK class FirebaseAnalytics: keeps every logged event and user property in memory for tests; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    /** Every logged event in order: name and params (params may be null). */
    public static final List<Map.Entry<String, Bundle>> loggedEvents = new CopyOnWriteArrayList<>();
    public static final Map<String, String> userProperties = new ConcurrentHashMap<>();
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        loggedEvents.add(new AbstractMap.SimpleImmutableEntry<>(name, params));
    }

    public void setUserProperty(String name, String value) {
        if (value == null) {
            userProperties.remove(name);
        } else {
            userProperties.put(name, value);
        }
    }
}
