/*
 * Holds the state for tracking a RoomDatabase's table changes: the pending-refresh flag, the
 * cleanup statement and the observer map. observerEntries hands out a fresh iterator over that map
 * each time it is looped over.
 */
package w0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import C0.SupportSQLiteStatement;

/**
 * Invalidation tracker: watches room_table_modification_log and tells the observers which tables
 * changed.
 */
public class InvalidationTracker {
    // The database whose modification log is read.
    public final RoomDatabase database;
    // Set when a refresh is pending; TaskRunnable 3 clears it before reading the log.
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    // Statement that resets the invalidated flags, or null before the tracker is set up.
    public SupportSQLiteStatement cleanupStatement;
    // Observers by key, held in insertion order; iterated under this object's monitor.
    public final Map<Object, InvalidationObserver> observers = new LinkedHashMap<>();
    /**
     * The lambda builds a new iterator over the live entry set for every loop, so two loops never
     * share a position.
     */
    public final Iterable<Map.Entry<Object, InvalidationObserver>> observerEntries = () -> new o.EntryIterator<>(observers.entrySet().iterator());

    public InvalidationTracker(RoomDatabase database) {
        this.database = database;
    }

    // True once the database is open and the tracker may read its log.
    public boolean isDatabaseOpen() {
        return database.isOpen();
    }
}
