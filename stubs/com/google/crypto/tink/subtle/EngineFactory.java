// Stand-in for Tink's EngineFactory: b.a.a(name) gives a JCE engine: only the members this app calls.
package com.google.crypto.tink.subtle;

import java.security.GeneralSecurityException;

public class EngineFactory {
    public static EngineFactory b;
    public EngineFactory a;

    public Object a(String transformation) throws GeneralSecurityException {
        return null;
    }
}
