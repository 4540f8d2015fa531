// Stand-in for ConstraintLayout solver's SolverVariable (only its array type is used).
package t;

public class i_2 {
}
