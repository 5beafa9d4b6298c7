package i4;

import q4.h;

public final class a_2 {
    // Finishes the builder; the set itself is the result.
    public static h b(h builder) {
        return builder;
    }
}
