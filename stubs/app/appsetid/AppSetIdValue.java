// Stand-in for play-services-appset's AppSetIdInfo.
package app.appsetid;

public class AppSetIdValue {
    public AppSetIdValue(String id, int scope) {
    }
}
