package metadata;

import flatbuffer.FlatBufferTable;

/**
 * The emoji metadata table; field slot 4 holds its version.
 */
public final class EmojiMetadataList extends FlatBufferTable {
}
