// Stand-in for androidx.work's ConstraintProxy.BatteryNotLowProxy, imported under its binary name: only its type.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryNotLowProxy {
}
