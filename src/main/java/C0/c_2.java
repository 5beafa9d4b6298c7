package C0;

import android.database.Cursor;
import android.os.CancellationSignal;

/**
 * A writable database: transactions and queries.
 */
public interface c_2 {
    // Begins a transaction.
    void e();

    // Marks the current transaction successful.
    void r();

    // Ends the current transaction.
    void g();

    // True while a transaction is open.
    boolean l();

    boolean isOpen();

    Cursor query(String sql, CancellationSignal signal);
}
