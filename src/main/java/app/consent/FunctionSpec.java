/*
 * Function with isFixedSize, plus one shared UnsupportedFunction instance as NOT_SUPPORTED.
 */
package app.consent;

import java.util.function.Function;

public interface FunctionSpec extends Function {
   boolean isFixedSize();
   UnsupportedFunction NOT_SUPPORTED = new UnsupportedFunction();
}
