/*
 * Holds one shared immutable empty set for any caller that needs a Set<Object>.
 */
package p4;

import java.util.Collections;
import java.util.Set;

public final class EmptySet {
    // The shared empty set.
    public static final Set<Object> INSTANCE = Collections.emptySet();
}
