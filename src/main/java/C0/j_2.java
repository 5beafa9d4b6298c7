package C0;

/**
 * A compiled statement.
 */
public interface j_2 {
    // Runs an UPDATE or DELETE and returns the number of rows changed.
    int e();
}
