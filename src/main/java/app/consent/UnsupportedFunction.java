/*
 * FunctionSpec whose apply casts its input to BitReader and then always throws
 * UnsupportedOperationException.
 */
package app.consent;

import com.iabtcf.utils.BitReader;

public final class UnsupportedFunction implements FunctionSpec {
   @Override
   public boolean isFixedSize() {
      return false;
   }

   @Override
   public Object apply(Object input) {
      BitReader reader = (BitReader) input;
      throw new UnsupportedOperationException();
   }
}
