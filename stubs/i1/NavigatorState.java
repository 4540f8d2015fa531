// Stand-in for androidx.navigation's NavigatorState (b = createBackStackEntry).
package i1;

import android.os.Bundle;

public class NavigatorState {
    public j_2 b(x_2 destination, Bundle args) {
        return null;
    }
}
