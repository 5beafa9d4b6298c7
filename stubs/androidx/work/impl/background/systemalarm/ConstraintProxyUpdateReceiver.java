// Stand-in for androidx.work's ConstraintProxyUpdateReceiver: only its log tag a (compile only).
package androidx.work.impl.background.systemalarm;

public class ConstraintProxyUpdateReceiver {

    public static final String a = "ConstraintProxyUpdateReceiver";
}
