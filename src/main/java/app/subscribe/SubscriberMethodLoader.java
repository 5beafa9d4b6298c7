/*
 * Cache loader that turns a Class into the list of its @Subscribe methods, backing the weak-keyed
 * subscriberMethodCache in SubscriberCacheConfig. It collects a set of classes from the class's
 * type with TypeCollector and TypeRules.collect, scans each one's declared methods, and rejects
 * annotated methods that do not take exactly one non-primitive parameter. It keeps one Method per
 * name and parameter types.
 */
package app.subscribe;

import reflection.TypeCollector;
import reflection.TypeHierarchy;
import reflection.TypeRules;

import com.google.common.base.Strings;
import com.google.common.cache.CacheLoader;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.eventbus.Subscribe;
import com.google.common.primitives.Primitives;
import com.google.common.reflect.TypeToken;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Loads the {@link Subscribe} annotated methods of a class and its supertypes, one per signature. */
public final class SubscriberMethodLoader
    extends CacheLoader {

  @Override
  public final Object a(Object o) {
    Class<?> concreteClass = (Class<?>) o;
    TypeHierarchy typeToken = new TypeHierarchy(concreteClass);
    new TypeToken.TypeSet(typeToken);
    TypeRules rules = TypeRules.INSTANCE;
    ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
    new TypeCollector(builder).visit(typeToken.type);
    Set supertypes = ImmutableSet.y(rules.collect(builder.d()));
    Iterator iterator = supertypes.iterator();
    Map<MethodSignature, Method> methodsInListenerClass = new HashMap<>();
    // Classes are visited in the set's iteration order and the first method seen for a signature
    // is kept, so that order decides which of several same-signature methods survives.
    while (iterator.hasNext()) {
      Class<?> superclass = (Class<?>) iterator.next();
      Method[] methods = superclass.getDeclaredMethods();
      int length = methods.length;
      for (int i = 0; i < length; ++i) {
        Method m = methods[i];
        if (m.isAnnotationPresent(Subscribe.class) && !m.isSynthetic()) {
          Class<?>[] parameterTypes = m.getParameterTypes();
          int parameterCount = parameterTypes.length;
          if (parameterCount == 1) {
            Class<?> eventType = parameterTypes[0];
            if (eventType.isPrimitive()) {
              Class<?> wrapperType = (Class<?>) Primitives.a.get(eventType);
              if (wrapperType == null) {
                wrapperType = eventType;
              }
              // For example, an annotated method taking int ends the whole load with this
              // exception, so nothing is cached for that class.
              throw new IllegalArgumentException(
                  Strings.a("@Subscribe method %s's parameter is %s. Subscriber methods cannot accept primitives. Consider changing the parameter to %s.", m, eventType.getName(), wrapperType.getSimpleName()));
            }
            MethodSignature sig = new MethodSignature(m);
            if (!methodsInListenerClass.containsKey(sig)) {
              methodsInListenerClass.put(sig, m);
            }
          } else {
            throw new IllegalArgumentException(
                Strings.a("Method %s has @Subscribe annotation but has %s parameters. Subscriber methods must have exactly 1 parameter.", m, parameterCount));
          }
        }
      }
    }
    // The list follows HashMap iteration order, not declaration order.
    return ImmutableList.w(methodsInListenerClass.values());
  }
}
