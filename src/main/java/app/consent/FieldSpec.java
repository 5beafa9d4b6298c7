/*
 * Function, implemented by several readers here, that also reports isFixedSize.
 */
package app.consent;

import java.util.function.Function;

public interface FieldSpec extends Function {
   boolean isFixedSize();
}
