// Stand-in for androidx.fragment's FragmentStrictMode (registry = the default policy).
package strictmode;

public class FragmentStrictMode {
    public static FragmentPolicy registry;
}
