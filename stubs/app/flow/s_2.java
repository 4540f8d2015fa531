// Stand-in for DataStore SimpleActor's onUndeliveredElement function (c = the shared instance).
package app.flow;

public class s_2 {
    public static s_2 c;
}
