/*
 * Wraps one SQLiteDatabase, exposed as a final field for callers to run queries on.
 */
package database;

import android.database.sqlite.SQLiteDatabase;

/**
 * Helper bound to one database.
 */
public final class DatabaseHelper {
    public final SQLiteDatabase database;

    public DatabaseHelper(SQLiteDatabase database) {
        this.database = database;
    }
}
