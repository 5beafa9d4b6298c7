package reader;

import java.io.IOException;

/**
 * Reads bytes from a stream for the image header parser.
 */
public interface ByteReader {
    // Skips up to count bytes; returns how many were skipped.
    long f(long count) throws IOException;

    // One unsigned byte.
    short k() throws IOException;

    // Two bytes, big-endian.
    int o() throws IOException;

    // Reads up to length bytes into bytes; returns how many were read.
    int r(int length, byte[] bytes) throws IOException;
}
