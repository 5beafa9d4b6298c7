/*
 * Cache loader behind the weak-keyed supertypeCache in SubscriberCacheConfig: for a Class it runs
 * the same TypeCollector and TypeRules.collect steps as SubscriberMethodLoader and returns the
 * collected classes, without looking at methods.
 */
package app.subscribe;

import reflection.TypeCollector;
import reflection.TypeHierarchy;
import reflection.TypeRules;

import com.google.common.cache.CacheLoader;
import com.google.common.collect.ImmutableSet;
import com.google.common.reflect.TypeToken;

/** Loads the flattened set of supertypes of a class. */
public final class SubscriberTypeLoader
    extends CacheLoader {

  @Override
  public final Object a(Object o) {
    Class<?> concreteSubscriberType = (Class<?>) o;
    TypeHierarchy typeToken = new TypeHierarchy(concreteSubscriberType);
    new TypeToken.TypeSet(typeToken);
    TypeRules rules = TypeRules.INSTANCE;
    ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
    new TypeCollector(builder).visit(typeToken.type);
    return ImmutableSet.y(ImmutableSet.y(rules.collect(builder.d())));
  }
}
