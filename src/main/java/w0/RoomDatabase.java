/*
 * Holds an open helper and a read-write lock. Both isOpen and query go through the helper's
 * writable database on each call.
 */
package w0;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import A0.SimpleSQLiteQuery;
import C0.OpenHelper;

/**
 * The database the invalidation tracker reads: its open helper and the lock that guards closing.
 */
public class RoomDatabase {
    /**
     * A default, non-fair lock: several readers may hold it at once, while a writer holds it
     * alone.
     */
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public final OpenHelper helper;

    public RoomDatabase(OpenHelper helper) {
        this.helper = helper;
    }

    public OpenHelper getOpenHelper() {
        return helper;
    }

    public boolean isOpen() {
        return helper.getWritableDatabase().isOpen();
    }

    // Runs the query on the writable database; the caller closes the cursor.
    public Cursor query(SimpleSQLiteQuery query, CancellationSignal signal) {
        // The SQL text is taken from the query object, and the signal lets a caller cancel a
        // running query.
        return helper.getWritableDatabase().query(query.sql, signal);
    }
}
