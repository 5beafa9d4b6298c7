/*
 * Type token subclass that keeps the Class it was built for in its own type field.
 */
package reflection;

import java.lang.reflect.Type;

import com.google.common.reflect.TypeToken;

/**
 * Type token of a class whose supertypes are walked.
 */
public final class TypeHierarchy extends TypeToken {
    public final Type type;

    public TypeHierarchy(Class<?> type) {
        this.type = type;
    }
}
