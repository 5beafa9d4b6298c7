// Stand-in for the IAB TCF library's primitive int iterator (compile-only).
package com.iabtcf.utils;

import java.util.Iterator;

public interface IntIterator extends Iterator<Integer> {
    int nextInt();
}
