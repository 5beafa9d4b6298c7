/*
 * Where one table sits inside a flat buffer, plus its vtable, whose slots give field offsets.
 */
package flatbuffer;

import java.nio.ByteBuffer;

/**
 * A table in a flat buffer: its buffer, its start and its vtable.
 */
public class FlatBufferTable {
    public ByteBuffer buffer;
    public int position;
    public int vtableStart;
    public int vtableSize;

    // Offset of field slot vtableOffset from the table start, 0 when the field is absent.
    public int fieldOffset(int vtableOffset) {
        // vtableSize is in bytes. Example: with size 8, slots 4 and 6 are read from the buffer,
        // and slot 8 or more returns 0 as an absent field.
        if (vtableOffset < vtableSize) {
            return buffer.getShort(vtableStart + vtableOffset);
        }
        return 0;
    }
}
