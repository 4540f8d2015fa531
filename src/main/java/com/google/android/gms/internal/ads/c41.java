package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/**
 * The export's CSV rows helper (app code R8 put under this name). Each row is already joined with
 * the separator and ends with the line end, so the rows come back as they are.
 */
public final class c41 {
    private c41() {
    }

    public static ArrayList o(String separator, String lineEnd, ArrayList rows) {
        return new ArrayList(rows);
    }
}
