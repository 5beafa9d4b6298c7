/*
 * Walks entries from the offset countField.g gives and returns how far the walk moved from that
 * start. The position first advances by CORE_NUM_PUB_RESTRICTION.f, then each entry adds a0.f and
 * b0.f plus whatever readRangeSection reports at that point.
 */
package app.consent;

import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

public final class RangeListReader implements FieldSpec {
   public final FieldDefs countField;

   @Override
   public boolean isFixedSize() {
      return true;
   }

   @Override
   public Object apply(Object input) {
      BitReader reader = (BitReader) input;
      int start = this.countField.g(reader);
      // The entry count is read at the offset from countField.
      int entryCount = reader.d(start);
      int readPosition = start + FieldDefs.CORE_NUM_PUB_RESTRICTION.f(reader);

      for(int i = 0; i < entryCount; ++i) {
         int startOffset = FieldDefs.a0.f(reader);
         int rangeStart = startOffset + FieldDefs.b0.f(reader) + readPosition;
         int rangeEnd = rangeStart + com.bumptech.glide.c_2.readRangeSection(reader, rangeStart);
         readPosition = rangeEnd;
      }

      // With start 10, a CORE_NUM_PUB_RESTRICTION.f of 12 and no entries, the loop is skipped and
      // the result is 12.
      return readPosition - start;
   }

   public RangeListReader(FieldDefs countField) {
      super();
      this.countField = countField;
   }
}
