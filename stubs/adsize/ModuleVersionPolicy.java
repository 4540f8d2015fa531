// Stand-in for play-services DynamiteModule.VersionPolicy as the merged code names it (its selection result, AdSizeSpec, is returned as Object here).
package adsize;

import android.content.Context;

public interface ModuleVersionPolicy {
    Object compareVersions(Context context, String moduleId, ModuleVersions versions);
}
