// Stand-in for androidx.fragment's FragmentStrictMode.Policy.
package strictmode;

public class FragmentPolicy {
}
