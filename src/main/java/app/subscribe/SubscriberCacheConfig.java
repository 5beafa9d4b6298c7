package app.subscribe;

import com.google.common.base.Preconditions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import cache.ReferenceStrength;

/** Builds the weak-keyed subscriber caches. */
public final class SubscriberCacheConfig {

  public static final LoadingCache subscriberMethodCache;
  public static final LoadingCache supertypeCache;

  /** Builds a weak-keyed cache of the subscriber methods of a class. */
  static {
    CacheBuilder subscriberMethodCacheBuilder =
            CacheBuilder.b();
    ReferenceStrength keyStrength = subscriberMethodCacheBuilder.e;
    // Throws IllegalStateException if key strength was already set. A freshly built builder always
    // passes.
    Preconditions.l(keyStrength == null, "Key strength was already set to %s", keyStrength);
    // Weak keys let a class's entry be dropped once the class is otherwise unreachable.
    subscriberMethodCacheBuilder.e = ReferenceStrength.WEAK;
    subscriberMethodCache = subscriberMethodCacheBuilder.a(new SubscriberMethodLoader());
  }

  /** Builds a weak-keyed cache of the flattened supertypes of a class. */
  static {
    CacheBuilder supertypeCacheBuilder =
            CacheBuilder.b();
    ReferenceStrength keyStrength = supertypeCacheBuilder.e;
    Preconditions.l(keyStrength == null, "Key strength was already set to %s", keyStrength);
    supertypeCacheBuilder.e = ReferenceStrength.WEAK;
    supertypeCache = supertypeCacheBuilder.a(new SubscriberTypeLoader());
  }

}
