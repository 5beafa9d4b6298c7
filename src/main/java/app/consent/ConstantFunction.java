/*
 * FieldSpec whose apply returns the int given to the constructor, using the reader only for the
 * cast; isFixedSize is false.
 */
package app.consent;

import com.iabtcf.utils.BitReader;

public final class ConstantFunction implements FieldSpec {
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

   public ConstantFunction(int value) {
      this.value = value;
   }
}
