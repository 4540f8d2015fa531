// Stand-in for Material's CutCornerTreatment.
package shape;

public class CutCorner extends corner.CornerStyle {
}
