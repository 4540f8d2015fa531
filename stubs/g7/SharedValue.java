// Stand-in for the gms measurement shared value a mode-21 supplier returns.
package g7;

public class SharedValue {
}
