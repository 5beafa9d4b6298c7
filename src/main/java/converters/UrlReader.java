/*
 * Opens a URL over HttpURLConnection with 10-second connect and read timeouts, following
 * redirects, and exposes the body as a raw stream, a UTF-8 reader or a whole UTF-8 string.
 * toReader and toText both build on toStream, so they share its status check and failure rules.
 */
package converters;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Remote reads of a URL with a plain HttpURLConnection. Any failure (a malformed address, no
 * connection, a status other than 2xx) throws, and callers fall back to their other sources.
 */
public final class UrlReader {
    private static final int TIMEOUT_MS = 10000;

    private UrlReader() {
    }

    /**
     * The caller closes the stream, which also closes the connection.
     */
    public static InputStream toStream(String address) throws IOException {
        final HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        // HttpURLConnection does not follow a redirect that switches protocol, such as https to
        // http, so such a response reaches the status check as a 3xx and throws.
        connection.setInstanceFollowRedirects(true);
        // This call performs the request; an unreachable host or a timeout throws IOException from
        // here.
        final int status = connection.getResponseCode();
        // Example: 204 passes, while 304 or 404 release the connection and throw "HTTP 304" or
        // "HTTP 404".
        if (status < 200 || status > 299) {
            connection.disconnect();
            throw new IOException("HTTP " + status);
        }
        return new BufferedInputStream(connection.getInputStream());
    }

    public static Reader toReader(String address) throws IOException {
        // The reader wraps the stream, so closing it closes the connection; the caller owns it.
        return new InputStreamReader(toStream(address), StandardCharsets.UTF_8);
    }

    public static String toText(String address) throws IOException {
        // Try-with-resources closes the stream and its connection even when reading fails midway.
        try (InputStream stream = toStream(address)) {
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
