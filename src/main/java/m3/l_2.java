/*
 * Stand-in: androidx.room.RoomDatabase under its obfuscated name: b being assertNotMainThread, c
 * beginTransaction, p setTransactionSuccessful and l endTransaction.
 */
package m3;

import androidx.room.RoomDatabase;

public abstract class l_2 extends RoomDatabase {
    public final void b() {
        assertNotMainThread();
    }

    public final void c() {
        beginTransaction();
    }

    public final void p() {
        setTransactionSuccessful();
    }

    public final void l() {
        endTransaction();
    }
}
