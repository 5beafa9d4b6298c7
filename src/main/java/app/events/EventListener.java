/*
 * Contract for service lookup, named event logging, result and error callbacks, an enabled check
 * and reset.
 */
package app.events;

import animation.ViewAnimator;

public interface EventListener {
   Object getService(Class serviceClass, String name);

   void logEvent(String name, ViewAnimator... params);

   void onResult(Integer result);

   void onError(Throwable error);

   boolean isEnabled();

   void reset();
}
