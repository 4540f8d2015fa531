// Stand-in for Material's RoundedCornerTreatment.
package shape;

public class RoundedCorner extends corner.CornerStyle {
}
