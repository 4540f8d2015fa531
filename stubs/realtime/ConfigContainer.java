// Stand-in for Firebase Remote Config's ConfigContainer (timestamp = fetch time).
package realtime;

public class ConfigContainer {
    public Object timestamp;
}
