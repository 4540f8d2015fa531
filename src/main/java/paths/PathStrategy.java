package paths;

import java.io.File;
import java.util.HashMap;

/**
 * The roots a FileProvider authority shares, by name, as read from its paths XML.
 */
public final class PathStrategy {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public PathStrategy(String authority) {
        this.authority = authority;
    }
}
