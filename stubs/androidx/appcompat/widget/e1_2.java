// Stand-in for androidx.appcompat's obfuscated emoji init callback of an EditText (compile only).
package androidx.appcompat.widget;

import android.widget.EditText;

public final class e1_2 {

    public e1_2(EditText editText) {
    }
}
