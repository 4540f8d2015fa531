// Stand-in for the appcompat listener interface that the AppCompatDelegateImpl callback copy also declares (its method is not in the copy).
package androidx.appcompat.widget;

public interface o1_2 {
}
