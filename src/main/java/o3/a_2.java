/*
 * Stand-in: androidx.room.util.CursorUtil under its obfuscated name, a being getColumnIndex and b
 * getColumnIndexOrThrow.
 */
package o3;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class a_2 {
    private a_2() {
    }

    public static int a(Cursor cursor, String name) {
        return CursorUtil.getColumnIndex(cursor, name);
    }

    public static int b(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
