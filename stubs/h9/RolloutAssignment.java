// Stand-in for Crashlytics' report RolloutAssignment value (rolloutVariant, parameterKey, parameterValue, templateVersion).
package h9;

public class RolloutAssignment {
    public RolloutAssignment(RolloutVariant rolloutVariant, String parameterKey, String parameterValue, Long templateVersion) {
    }
}
