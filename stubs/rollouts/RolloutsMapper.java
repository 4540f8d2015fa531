// Stand-in for Firebase Remote Config's RolloutsStateFactory (getActiveRolloutsState).
package rollouts;

import realtime.ConfigContainer;

import remoteconfig.ConfigException;

public class RolloutsMapper {
    public Object map(ConfigContainer container) throws ConfigException {
        return null;
    }
}
