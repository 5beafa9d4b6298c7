// Stand-in for androidx.work's ConstraintProxy.BatteryChargingProxy, imported under its binary name: only its type.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryChargingProxy {
}
