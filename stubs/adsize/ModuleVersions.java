// Stand-in for play-services DynamiteModule.VersionPolicy.IVersions as the merged code names it.
package adsize;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
