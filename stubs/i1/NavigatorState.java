// Stand-in for androidx.navigation's NavigatorState.
package i1;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public class NavigatorState {
    /**
     * This stub gives null, while androidx.navigation returns a new entry.
     */
    public NavBackStackEntry createBackStackEntry(NavDestination destination, Bundle args) {
        return null;
    }
}
