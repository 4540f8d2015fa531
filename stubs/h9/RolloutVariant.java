// Stand-in for Crashlytics' report RolloutVariant value.
package h9;

public class RolloutVariant {
}
