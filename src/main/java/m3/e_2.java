/*
 * Stand-in: androidx.room.EntityInsertionAdapter under its obfuscated name: c being createQuery,
 * e bind (given the statement as an r3.f_2) and f insert(entities).
 */
package m3;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import r3.f_2;

public abstract class e_2<T> extends EntityInsertionAdapter<T> {
    public e_2(l_2 database) {
        super(database);
    }

    public abstract String c();

    public abstract void e(f_2 statement, T entity);

    public final void f(Iterable<? extends T> entities) {
        insert(entities);
    }

    @Override
    protected final String createQuery() {
        return c();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        e(f_2.of(statement), entity);
    }
}
