package A0;

/**
 * A fixed SQL query without arguments.
 */
public final class f {
    public final String sql;

    public f(String sql) {
        this.sql = sql;
    }
}
