// Stand-in for androidx.collection.LongSparseArray under its shrunk name.
package r;

public class e_2 {
}
