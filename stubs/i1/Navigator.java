// Stand-in for androidx.navigation's Navigator, whose navigate and state the navigator copy calls.
package i1;

import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

public class Navigator {
    public NavDestination navigate(NavDestination destination, Bundle args, NavOptions options) {
        return destination;
    }

    public NavigatorState getState() {
        return new NavigatorState();
    }
}
