/*
 * Picks one of two reads by the result of reader.b at the offset rangeEncodingField gives: false
 * yields reader.f at maxIdField's offset, true yields readRangeSection. Both offsets are computed
 * from the same reader before the choice is made, and isFixedSize is always true.
 */
package app.consent;

import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

public final class EncodedListReader implements FieldSpec {
   public final FieldDefs rangeEncodingField;
   public final FieldDefs maxIdField;

   @Override
   public boolean isFixedSize() {
      return true;
   }

   @Override
   public Object apply(Object input) {
      BitReader reader = (BitReader) input;
      int rangeEncodingOffset = this.rangeEncodingField.g(reader);
      int maxIdOffset = this.maxIdField.g(reader);
      // The true branch reads one past rangeEncodingOffset, e.g. 40 reads from 41; the false branch
      // reads at maxIdOffset.
      return !reader.b(rangeEncodingOffset) ? reader.f(maxIdOffset) : com.bumptech.glide.c_2.readRangeSection(reader, rangeEncodingOffset + 1);
   }

   public EncodedListReader(FieldDefs rangeEncodingField, FieldDefs maxIdField) {
      super();
      this.rangeEncodingField = rangeEncodingField;
      this.maxIdField = maxIdField;
   }
}
