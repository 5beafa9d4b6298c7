// Stand-in for androidx.fragment's obfuscated transaction (BackStackRecord): a platform FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class a_2 {

    private final FragmentTransaction transaction;

    public a_2(I_2 manager) {
        this.transaction = manager.platform().beginTransaction();
    }

    /**
     * Adds the fragment to the container; op 2 replaces what the container holds.
     */
    public void e(int containerId, r_2 fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
