/*
 * Singleton that maps a collection of types to their raw classes in iteration order. A Class stays
 * itself, a ParameterizedType gives its raw type and any other Type is dropped.
 */
package reflection;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Turns collected types into their raw classes.
 */
public final class TypeRules {
    public static final TypeRules INSTANCE = new TypeRules();

    private TypeRules() {
    }

    // A null collection gives an empty list.
    public List<Class<?>> collect(Collection<?> types) {
        List<Class<?>> classes = new ArrayList<>();
        if (types == null) {
            return classes;
        }
        for (Object type : types) {
            if (type instanceof Class) {
                classes.add((Class<?>) type);
            } else if (type instanceof ParameterizedType) {
                // Example: List<String> adds List.class, while a wildcard adds nothing, so the
                // result can be shorter than the input.
                classes.add((Class<?>) ((ParameterizedType) type).getRawType());
            }
        }
        return classes;
    }
}
