// Stand-in for androidx.navigation's NavDestination (d = addInDefaultArgs).
package i1;

import android.os.Bundle;

public class x_2 {
    public Bundle d(Bundle args) {
        return args;
    }
}
