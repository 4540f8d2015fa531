// Stand-in for gms Feature.
package app.availability;

public class FeatureInfo {
}
