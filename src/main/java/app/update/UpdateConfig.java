package app.update;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateConfig {
    public final String updateType;
    public final int versionCode;

    /**
     * Unlike the (String, int) overload, this one does not check updateType.
     */
    public UpdateConfig(int versionCode, String str) {
        this.versionCode = versionCode;
        this.updateType = str;
    }

    public UpdateConfig(String str, int versionCode) {
        Intrinsics.checkNotNullParameter(str, "updateType");
        this.versionCode = versionCode;
        this.updateType = str;
    }
}
