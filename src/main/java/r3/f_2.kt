/*
 * Stand-in: androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name: G being bindLong,
 * r bindString and g0 bindNull. of() views a statement of Room's as one.
 */
package r3

import androidx.sqlite.db.SupportSQLiteStatement

interface f_2 : SupportSQLiteStatement {
    fun G(index: Int, value: Long) = bindLong(index, value)

    fun r(index: Int, value: String) = bindString(index, value)

    fun g0(index: Int) = bindNull(index)

    companion object {
        @JvmStatic
        fun of(statement: SupportSQLiteStatement): f_2 =
            statement as? f_2 ?: object : f_2, SupportSQLiteStatement by statement {}
    }
}
