/*
 * Reads one integer from a BitReader, with the type code choosing the source: 0 and 2 cast
 * reader.h at a FieldDefs offset, 1 returns a FieldDefs value directly, and any other code picks
 * between reader.f and readRangeSection using reader.b on the V1 vendor fields. isFixedSize
 * returns true for every type.
 */
package app.consent;

import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

public final class IntFieldReader implements FieldSpec {
   public final int type;

   public IntFieldReader(int type) {
      this.type = type;
   }

   @Override
   public boolean isFixedSize() {
      boolean fixed;
      switch(this.type) {
      case 0:
      case 1:
      case 2:
         fixed = true;
         break;
      default:
         fixed = true;
      }

      return fixed;
   }

   @Override
   public Object apply(Object input) {
      BitReader reader = (BitReader) input;
      int result;
      switch(this.type) {
      case 0:
         result = (int)reader.h(FieldDefs.PPTC_NUM_CUSTOM_PURPOSES.g(reader));
         break;
      case 1:
         result = FieldDefs.PPTC_CUSTOM_PURPOSES_CONSENT.f(reader);
         break;
      case 2:
         // The mask keeps the low 8 bits, e.g. 300 becomes 44.
         result = (int)reader.h(FieldDefs.V1_PPC_NUMBER_CUSTOM_PURPOSES.g(reader)) & 255;
         break;
      default:
         result = !reader.b(FieldDefs.V1_VENDOR_IS_RANGE_ENCODING.g(reader)) ? reader.f(FieldDefs.V1_VENDOR_MAX_VENDOR_ID.g(reader)) : com.bumptech.glide.c_2.readRangeSection(reader, FieldDefs.V1_VENDOR_NUM_ENTRIES.g(reader));
      }

      return result;
   }
}
