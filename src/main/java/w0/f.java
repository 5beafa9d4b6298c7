package w0;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import C0.j_2;

/**
 * Invalidation tracker: watches room_table_modification_log and tells the observers in j which
 * tables changed.
 */
public class f {
    // The database whose modification log is read.
    public final RoomDatabase a;
    // Set when a refresh is pending; TaskRunnable 3 clears it before reading the log.
    public final AtomicBoolean f = new AtomicBoolean(false);
    // Statement that resets the invalidated flags, or null before the tracker is set up.
    public j_2 h_2;
    // Observers by key, held in insertion order; iterated under this object's monitor.
    public final Map<Object, e_2> observers = new LinkedHashMap<>();
    public final Iterable<Map.Entry<Object, e_2>> j = () -> new o.b_2<>(observers.entrySet().iterator());

    public f(RoomDatabase database) {
        this.a = database;
    }

    // True once the database is open and the tracker may read its log.
    public boolean a() {
        return a.isOpen();
    }
}
