// Stand-in for androidx.navigation's NavOptions.
package i1;

public class e0_2 {
}
