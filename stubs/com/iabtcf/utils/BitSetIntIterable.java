// Stand-in for the IAB TCF library's BitSet-backed int iterable: only the bit set field app/consent reads (compile-only).
package com.iabtcf.utils;

import java.util.BitSet;

public class BitSetIntIterable {
    public BitSet m;
}
