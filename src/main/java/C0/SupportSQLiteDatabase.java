/*
 * Declares transaction control, an open check and a raw query for a writable database.
 */
package C0;

import android.database.Cursor;
import android.os.CancellationSignal;

/**
 * A writable database: transactions and queries.
 */
public interface SupportSQLiteDatabase {
    // Begins a transaction.
    void beginTransaction();

    // Marks the current transaction successful.
    void setTransactionSuccessful();

    // Ends the current transaction.
    void endTransaction();

    // True while a transaction is open.
    boolean inTransaction();

    boolean isOpen();

    /**
     * The CancellationSignal lets a caller cancel the query while it runs.
     */
    Cursor query(String sql, CancellationSignal signal);
}
