// Stand-in for the gms measurement script steps the interpreter copy calls: evaluate a statement, check the scope.
package com.google.android.gms.internal.measurement;

public final class ScriptSteps {
    public static n_2 evaluate(Object statement) {
        return null;
    }

    public static void checkScope(Object scope) {
    }
}
