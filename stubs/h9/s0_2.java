// Stand-in for Crashlytics' ProcessDetails value (processName, pid, importance, defaultProcess).
package h9;

public class s0_2 {
    public s0_2(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
    }
}
