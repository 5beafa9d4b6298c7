// Stand-in for the IAB TCF library's bit reader: only the members app/consent and c_2 call (compile-only).
package com.iabtcf.utils;

public class BitReader {
    public boolean b(int offset) {
        return false;
    }

    public int d(int offset) {
        return 0;
    }

    public int f(int offset) {
        return 0;
    }

    public long h(int offset) {
        return 0L;
    }
}
