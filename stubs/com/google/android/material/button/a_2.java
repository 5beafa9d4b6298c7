// Stand-in for Material Components' obfuscated button a_2: the one method TaggedAdapter implements.
package com.google.android.material.button;

public interface a_2 {
    String c(String identifier);
}
