// Stand-in for DataStore SimpleActor's onComplete function.
package app.flow;

public class r_2 {
}
