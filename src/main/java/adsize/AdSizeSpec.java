/*
 * Holds a type code with a width and height, and builds one from an ad size object in fromAdSize.
 * The type comes from the first true field among zzd, zzi and zzh, in that order. Only when all
 * three are false does the result carry sizes.
 */
package adsize;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.dynamite.DynamiteModule;

public final class AdSizeSpec extends DynamiteModule.VersionPolicy.SelectionResult {
    public int type = 0;
    public int width = 0;
    public int height = 0;

    /**
     * The checks run in order, so zzd wins over zzi and zzh. For the plain case, zzf 50 and zzc
     * 320 give type 1, height 50 and width 320.
     */
    public static AdSizeSpec fromAdSize(zzq adSize) {
        if (adSize.zzd) {
            return new AdSizeSpec(3, 0, 0, 4);
        }
        if (adSize.zzi) {
            return new AdSizeSpec(2, 0, 0, 4);
        }
        if (adSize.zzh) {
            return new AdSizeSpec(0, 0, 0, 4);
        }
        return new AdSizeSpec(1, adSize.zzf, adSize.zzc, 4);
    }

    public AdSizeSpec() {
    }

    public AdSizeSpec(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    /**
     * The argument is ignored, so type, width and height keep their zero defaults.
     */
    public AdSizeSpec(int i) {
    }

    public boolean isSpecial() {
        return this.type == 3;
    }

    public AdSizeSpec(int type, int param1, int param2, int flag) {
        // with flag 4 the two size values arrive in swapped order
        if (flag != 4) {
            this.type = type;
            this.width = param1;
            this.height = param2;
        } else {
            this.type = type;
            this.height = param1;
            this.width = param2;
        }
    }
}
