package p4;

import java.util.Collections;
import java.util.Set;

public final class p_2 {
    // The shared empty set.
    public static final Set<Object> m = Collections.emptySet();
}
