/*
 * Stand-in: androidx.room.RoomSQLiteQuery under its obfuscated name, delegating to one it acquires:
 * g(argCount, sql) being acquire, G bindLong, r bindString and k release.
 */
package m3;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;

import r3.a_2;

public final class n_2 implements a_2 {
    private final RoomSQLiteQuery query;

    private n_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static n_2 g(int argCount, String sql) {
        return new n_2(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void G(int index, long value) {
        query.bindLong(index, value);
    }

    public void r(int index, String value) {
        query.bindString(index, value);
    }

    public void k() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
