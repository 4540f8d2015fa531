// Stand-in for Crashlytics' DataCollectionArbiter (f = its task source).
package com.google.firebase.crashlytics.internal.common;

public class DataCollectionArbiter {
    public CrashlyticsController.Box f;
}
