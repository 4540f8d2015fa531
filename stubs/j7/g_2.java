// Stand-in for gms measurement's parcelable bundle wrapper.
package j7;

import android.os.Bundle;

public class g_2 {
    public g_2(Bundle bundle) {
    }
}
