package C0;

/**
 * A compiled statement.
 */
public interface SupportSQLiteStatement {
    // Runs an UPDATE or DELETE and returns the number of rows changed.
    int executeUpdateDelete();
}
