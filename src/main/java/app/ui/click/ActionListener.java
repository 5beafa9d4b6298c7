/*
 * Runs one click action of the not-original screen, selected by the tag fixed at construction.
 * Only tag 4 does anything: it opens the store page for a package through ReviewFallback and
 * passes any failure to the activity's handleError instead of letting it escape the click.
 */
package app.ui.click;

import app.util.callback.SimpleAction;

import es.renlarel.activity.error.ActivityNotOriginal;

import market.ReviewFallback;

/**
 * Click action of the not-original screen, chosen by tag: 4 opens the store page of the package.
 */
public final class ActionListener implements SimpleAction {

    public final int tag;

    public final ActivityNotOriginal activity;

    public ActionListener(int tag, ActivityNotOriginal activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public void execute() {
        // Every tag other than 4 falls to the default branch and does nothing.
        switch (tag) {
            case 4: {
                // The package from the PAQUETE extra, or this app's own when it is missing.
                String packageName = activity.packageName != null ? activity.packageName : activity.getPackageName();
                // Any Throwable is caught, so whatever openStorePage throws reaches the screen's
                // handleError rather than propagating out of execute.
                try {
                    ReviewFallback.openStorePage(activity, packageName);
                } catch (Throwable e) {
                    activity.handleError(e);
                }
                break;
            }
            default:
                break;
        }
    }
}
