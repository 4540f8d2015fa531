package app.update;

import pa.s_2;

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
        s_2.r("updateType", str);
        this.versionCode = versionCode;
        this.updateType = str;
    }
}
