package g7;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** androidx.room.util.CursorUtil.getColumnIndexOrThrow under the shrunk name the DAO code calls. */
public final class e0_2 {
    public static int w(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    /** gms Preconditions.checkNotEmpty under the shrunk names the merged measurement code calls. */
    public static String h(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }

    public static String l(String value) {
        return com.google.android.gms.common.internal.Preconditions.checkNotEmpty(value);
    }
}
