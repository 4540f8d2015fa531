package c0;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** androidx.core's ContextCompat under the shrunk name the code calls: b = getColor, a = checkSelfPermission. */
public final class e_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
