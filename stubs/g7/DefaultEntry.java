// Stand-in for the gms measurement value a mode-20 supplier builds.
package g7;

public class DefaultEntry {
}
