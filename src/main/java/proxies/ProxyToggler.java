/*
 * Static helper that enables or disables one of the app's own manifest components through the
 * package manager.
 */
package proxies;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Switches a manifest component of this app on or off.
 */
public final class ProxyToggler {
    private ProxyToggler() {
    }

    public static void setComponentEnabled(Context context, Class<?> component, boolean enabled) {
        int state = enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP asks the platform to keep the running process alive while the component
        // state changes.
        context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, component), state, PackageManager.DONT_KILL_APP);
    }
}
