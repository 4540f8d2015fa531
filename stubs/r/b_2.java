// Stand-in for androidx.collection.ArrayMap under its shrunk name.
package r;

public class b_2 {
}
