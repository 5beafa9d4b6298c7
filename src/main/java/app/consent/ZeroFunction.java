/*
 * FunctionSpec whose apply returns the boxed int 0 for any BitReader; isFixedSize reports false.
 */
package app.consent;

import com.iabtcf.utils.BitReader;

public final class ZeroFunction implements FunctionSpec {
   public final int value;

   @Override
   public boolean isFixedSize() {
      return false;
   }

   @Override
   public Object apply(Object input) {
      BitReader reader = (BitReader) input;
      return this.value;
   }

   public ZeroFunction() {
      this.value = 0;
   }
}
