// Stand-in for the IAB TCF library's int iterable: only the iterator accessor app/consent calls (compile-only).
package com.iabtcf.utils;

public abstract class IntIterable {
    public abstract IntIterator c();
}
