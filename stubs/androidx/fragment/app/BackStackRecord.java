// Stand-in for androidx.fragment's transaction (BackStackRecord): a platform FragmentTransaction.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public final class BackStackRecord {

    private final FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        this.transaction = manager.platform().beginTransaction();
    }

    /**
     * Adds the fragment to the container; op 2 replaces what the container holds.
     */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    public int commitInternal(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
