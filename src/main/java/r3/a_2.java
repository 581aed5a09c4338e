/* Stand-in: androidx.sqlite.db.SupportSQLiteQuery under its obfuscated name. */
package r3;

import androidx.sqlite.db.SupportSQLiteQuery;

public interface a_2 extends SupportSQLiteQuery {
}
