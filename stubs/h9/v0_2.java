// Stand-in for Crashlytics' RolloutAssignment value (rolloutVariant, parameterKey, parameterValue, templateVersion).
package h9;

public class v0_2 {
    public v0_2(w1_2 rolloutVariant, String parameterKey, String parameterValue, Long templateVersion) {
    }
}
