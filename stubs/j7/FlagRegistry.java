// Stand-in for gms measurement's flag list (FLAGS).
package j7;

import java.util.List;

public class FlagRegistry {
    public static List FLAGS;
}
