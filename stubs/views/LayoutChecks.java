// Stand-in for androidx ViewCompat.isLaidOut.
package views;

import android.view.View;

public final class LayoutChecks {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
