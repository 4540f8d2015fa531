// Stand-in for datatransport's CCT backend (a = decorate).
package r5;

import t5.h_2;

public class d_2 implements u5.g_2 {
    public h_2 a(h_2 event) {
        return event;
    }
}
