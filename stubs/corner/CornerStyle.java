// Stand-in for Material's CornerTreatment.
package corner;

public class CornerStyle {
}
