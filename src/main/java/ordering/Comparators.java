/*
 * Static holder for shared comparators.
 */
package ordering;

import java.util.Comparator;

public final class Comparators {
    /**
     * The private constructor stops instances from being made.
     */
    private Comparators() {
    }

    // Natural order of Comparable values.
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static final Comparator NATURAL = (a, b) -> ((Comparable) a).compareTo(b);
}
