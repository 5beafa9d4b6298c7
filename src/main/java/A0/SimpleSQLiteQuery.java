/*
 * Holds one SQL string exactly as given, with no bind arguments.
 */
package A0;

/**
 * A fixed SQL query without arguments.
 */
public final class SimpleSQLiteQuery {
    public final String sql;

    public SimpleSQLiteQuery(String sql) {
        this.sql = sql;
    }
}
