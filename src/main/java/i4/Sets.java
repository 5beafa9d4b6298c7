/*
 * Builder helper whose single method hands back the same builder.
 */
package i4;

import q4.SetBuilder;

public final class Sets {
    // Finishes the builder; the set itself is the result.
    public static SetBuilder build(SetBuilder builder) {
        // Returns the argument unchanged, with no copy made.
        return builder;
    }
}
