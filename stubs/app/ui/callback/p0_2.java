// Stand-in for androidx.navigation's Navigator (c = navigate one destination, b = getState).
package app.ui.callback;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import i1.NavigatorState;

public class p0_2 {
    public NavDestination c(NavDestination destination, Bundle args, NavOptions options) {
        return destination;
    }

    public NavigatorState b() {
        return new NavigatorState();
    }
}
