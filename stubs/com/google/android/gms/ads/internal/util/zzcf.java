// Stand-in for the GMA-internal preference watcher (b = its entries).
package com.google.android.gms.ads.internal.util;

import java.util.ArrayList;

public class zzcf {
    public ArrayList b = new ArrayList();
}
