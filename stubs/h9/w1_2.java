// Stand-in for Crashlytics' RolloutVariant value.
package h9;

public class w1_2 {
}
