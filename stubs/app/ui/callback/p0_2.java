// Stand-in for androidx.navigation's Navigator (c = navigate one destination, b = getState).
package app.ui.callback;

import android.os.Bundle;

import i1.NavigatorState;
import i1.e0_2;
import i1.x_2;

public class p0_2 {
    public x_2 c(x_2 destination, Bundle args, e0_2 options) {
        return destination;
    }

    public NavigatorState b() {
        return new NavigatorState();
    }
}
