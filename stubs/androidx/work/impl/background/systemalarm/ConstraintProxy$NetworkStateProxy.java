// Stand-in for androidx.work's ConstraintProxy.NetworkStateProxy, imported under its binary name: only its type.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$NetworkStateProxy {
}
