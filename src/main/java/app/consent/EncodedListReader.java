package app.consent;

import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

/**
 * Always reports a fixed size.
 */
public final class EncodedListReader implements FieldSpec {
   public final FieldDefs lengthField;
   public final FieldDefs countField;

   @Override
   public boolean isFixedSize() {
      return true;
   }

   @Override
   public Object apply(Object input) {
      BitReader reader = (BitReader) input;
      int encodingFlag = this.lengthField.g(reader);
      int size = this.countField.g(reader);
      // The true branch reads one past encodingFlag, e.g. 40 reads from 41; the false branch reads
      // at size.
      return !reader.b(encodingFlag) ? reader.f(size) : com.bumptech.glide.c_2.readRangeSection(reader, encodingFlag + 1);
   }

   public EncodedListReader(FieldDefs lengthField, FieldDefs countField) {
      super();
      this.lengthField = lengthField;
      this.countField = countField;
   }
}
