// Stand-in for the IAB TCF library's decoded TC string: only the created-time accessor this app calls.
package com.iabtcf.decoder;

import java.time.Instant;

public interface TCString {
    // The core segment's Created field.
    Instant a();
}
