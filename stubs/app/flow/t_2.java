// Stand-in for DataStore SimpleActor's consumeMessage function.
package app.flow;

public class t_2 {
}
