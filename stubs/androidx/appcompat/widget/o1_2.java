// Stand-in for the appcompat listener interface the merged AppCompatDelegateImpl callback also declares (its method is not in the copy).
package androidx.appcompat.widget;

public interface o1_2 {
}
