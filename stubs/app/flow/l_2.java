// Stand-in for DataStore SimpleActor's completion handler lambda.
package app.flow;

public class l_2 {
    public l_2(int kind, Object onComplete, Object actor, Object onUndelivered) {
    }
}
