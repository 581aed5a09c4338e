/* Stand-in: androidx.room.util.DBUtil under its obfuscated name, b being query(db, query, maybeCopy). */
package o3;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    public static Cursor b(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
