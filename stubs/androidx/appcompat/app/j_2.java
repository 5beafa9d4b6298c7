// Stand-in for androidx.appcompat's obfuscated AlertDialog (compile only).
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class j_2 extends Dialog {

    public j_2(Context context) {
        super(context);
    }
}
