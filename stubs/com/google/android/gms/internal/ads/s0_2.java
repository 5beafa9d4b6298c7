// Stand-in for Google Mobile Ads' obfuscated internal s0_2: the TC-string decode (a) and path join (l) this app calls.
package com.google.android.gms.internal.ads;

import com.iabtcf.decoder.TCString;

import java.time.Instant;

public final class s0_2 {
    // base64url alphabet: each character carries 6 bits, most significant first.
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    /**
     * Decodes the core segment (the part before the first '.') of a TCF v2 TC string, base64url
     * without padding. Layout: Version (6 bits, must be 2), Created (36 bits, deciseconds since the
     * epoch), LastUpdated (36 bits), then fields this app does not read. Bad input throws
     * IllegalArgumentException (a null string NullPointerException).
     */
    public static TCString a(String tcString) {
        int dot = tcString.indexOf('.');
        String core = dot < 0 ? tcString : tcString.substring(0, dot);
        for (int i = 0; i < core.length(); i++) {
            if (ALPHABET.indexOf(core.charAt(i)) < 0) {
                throw new IllegalArgumentException("Invalid character in TC string at " + i);
            }
        }
        // Version, Created and LastUpdated must all be present: 78 bits.
        if (core.length() * 6 < 78) {
            throw new IllegalArgumentException("TC string too short: " + core.length());
        }
        long version = readBits(core, 0, 6);
        if (version != 2) {
            throw new IllegalArgumentException("Unsupported TC string version " + version);
        }
        Instant created = Instant.ofEpochMilli(readBits(core, 6, 36) * 100L);
        return () -> created;
    }

    // Reads count bits (at most 63) from the given bit offset, big-endian.
    private static long readBits(String core, int offset, int count) {
        long value = 0L;
        for (int bit = offset; bit < offset + count; bit++) {
            int sextet = ALPHABET.indexOf(core.charAt(bit / 6));
            value = (value << 1) | ((sextet >> (5 - bit % 6)) & 1);
        }
        return value;
    }

    // Joins the three parts in order, e.g. ("ads", "/", "page.html") gives "ads/page.html".
    public static String l(String first, String separator, String last) {
        return first + separator + last;
    }
}
