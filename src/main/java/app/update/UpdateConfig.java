/*
 * Holds an update type and version code parsed from the remote config value.
 */
package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConfig {
    public final String updateType;
    public final int versionCode;

    /**
     * Unlike the other constructor, this one accepts a null updateType.
     */
    public UpdateConfig(int versionCode, String updateType) {
        this.versionCode = versionCode;
        this.updateType = updateType;
    }

    public UpdateConfig(String updateType, int versionCode) {
        Intrinsics.checkNotNullParameter(updateType, "updateType");
        this.versionCode = versionCode;
        this.updateType = updateType;
    }
}
