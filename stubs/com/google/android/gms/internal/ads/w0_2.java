// Stand-in for Google Mobile Ads' obfuscated internal w0_2: only the members this app calls.
package com.google.android.gms.internal.ads;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class w0_2 {
    public Object h;

    public void g(Set times, boolean flag) {
    }

    public void h(long timeUs, Object node, List out) {
    }

    public void j(long timeUs, boolean flag, Object node, Map out) {
    }

    public void i(long timeUs, Map styles, Map regions, Object node, Map out) {
    }
}
