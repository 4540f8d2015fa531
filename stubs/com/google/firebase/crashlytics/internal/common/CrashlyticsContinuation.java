// Stand-in for the Crashlytics continuation whose static a(...) runs the other kinds.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class CrashlyticsContinuation {
    public static Task a(CrashlyticsContinuation target, l2.l_2 argument) {
        return null;
    }
}
