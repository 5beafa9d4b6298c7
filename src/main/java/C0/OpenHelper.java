package C0;

/**
 * Opens the database on demand.
 */
public interface OpenHelper {
    // The writable database.
    SupportSQLiteDatabase getWritableDatabase();
}
