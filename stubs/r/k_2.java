// Stand-in for androidx.collection.SimpleArrayMap under its shrunk name.
package r;

import androidx.collection.SimpleArrayMap;

public class k_2 extends SimpleArrayMap {
}
