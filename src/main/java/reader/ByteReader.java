package reader;

import java.io.IOException;

/**
 * Reads bytes from a stream for the image header parser.
 */
public interface ByteReader {
    // Skips up to count bytes; returns how many were skipped.
    long skip(long count) throws IOException;

    // One unsigned byte.
    short getUInt8() throws IOException;

    // Two bytes, big-endian.
    int getUInt16() throws IOException;

    // Reads up to length bytes into bytes; returns how many were read.
    int read(int length, byte[] bytes) throws IOException;
}
