/*
 * Records a type's raw class and all its supertypes in visited by depth-first recursion; the
 * builder is only stored here.
 */
package reflection;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashSet;
import java.util.Set;

import com.google.common.collect.ImmutableSet;

/**
 * Walks a type's supertypes: the class, its superclasses and all interfaces, each once, in the
 * order met. The walk is kept in visited; the builder is the set the caller builds next.
 */
public final class TypeCollector {
    public final ImmutableSet.Builder builder;
    public final Set<Class<?>> visited = new LinkedHashSet<>();

    public TypeCollector(ImmutableSet.Builder builder) {
        this.builder = builder;
    }

    public void visit(Type type) {
        // Only a Class or a ParameterizedType resolves to a raw class; wildcards, type variables
        // and generic arrays give null and are skipped.
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : type instanceof Class ? (Class<?>) type : null;
        // A failed add stops the recursion, so an interface reached twice, for example through
        // both a class and its superclass, is walked once.
        if (raw == null || !visited.add(raw)) {
            return;
        }
        if (raw.getSuperclass() != null) {
            visit(raw.getSuperclass());
        }
        for (Class<?> anInterface : raw.getInterfaces()) {
            visit(anInterface);
        }
    }
}
