// Stand-in for the message type DataStore's SimpleActor.offer takes.
package app.flow;

public class p_2 {
}
