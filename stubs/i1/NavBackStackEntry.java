// Stand-in for androidx.navigation's NavBackStackEntry, whose destination and arguments the navigator copy reads as fields.
package i1;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public class NavBackStackEntry {
    public NavDestination destination;
    public Bundle arguments;
}
