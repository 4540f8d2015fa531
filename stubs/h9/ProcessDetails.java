// Stand-in for Crashlytics' report ProcessDetails value (processName, pid, importance, defaultProcess).
package h9;

public class ProcessDetails {
    public ProcessDetails(String processName, Integer pid, Integer importance, Boolean defaultProcess) {
    }
}
