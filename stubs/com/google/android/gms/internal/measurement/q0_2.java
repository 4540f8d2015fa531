// Stand-in for androidx.datastore.core.DataMigrationInitializer (static a = runMigrations), under the name the frame uses.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.Continuation;

public class q0_2 {
    public static Object a(q0_2 owner, Object migrations, Object api, Continuation continuation) {
        return null;
    }
}
