// Stand-in for androidx.navigation's NavBackStackEntry (b = destination, c = arguments).
package i1;

import android.os.Bundle;

public class j_2 {
    public x_2 b;
    public Bundle c;
}
