/*
 * Returns f plus g of a FieldDefs constant on the reader. CachedFieldReader uses that constant's
 * h() to decide whether the sum is cached after the first apply or recomputed on each call.
 */
package app.consent;

import com.iabtcf.utils.BitReader;
import com.iabtcf.utils.FieldDefs;

public final class OffsetFieldReader extends CachedFieldReader {
    public final int variant;
    public final FieldDefs field;

    public OffsetFieldReader(FieldDefs field, int variant) {
        super();
        this.variant = variant;
        this.field = field;
        initialized = false;
        constant = false;
    }

    @Override
    public boolean isFixedSize() {
        if (this.variant != 0) {
            // With a non-zero variant, field must not be the first FieldDefs constant, or
            // ordinal() - 1 is -1 and the array access throws.
            FieldDefs prevField = FieldDefs.values()[this.field.ordinal() - 1];
            return prevField.h();
        }

        return this.field.h();
    }

    @Override
    public Integer readValue(BitReader reader) {
        if (this.variant != 0) {
            // Non-zero variants read the field before this one in the enum
            FieldDefs prevField = FieldDefs.values()[this.field.ordinal() - 1];
            int prevLength = prevField.f(reader);
            // E.g. an f of 6 and a g of 100 give 106.
            return prevField.g(reader) + prevLength;
        }
        
        // Variant 0 reads this field itself
        int length = this.field.f(reader);
        int offset = this.field.g(reader);

        return length + offset;
    }
}
