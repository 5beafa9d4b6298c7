package app.ui.click;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util.callback.SimpleAction;

import es.renlarel.activity.error.ActivityNotOriginal;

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
        switch (tag) {
            case 4: {
                // The package from the PAQUETE extra, or this app's own when it is missing.
                String packageName = activity.packageName != null ? activity.packageName : activity.getPackageName();
                try {
                    activity.startActivity(storeIntent("market://details?id=" + packageName));
                } catch (ActivityNotFoundException e) {
                    // No store app: the store's web page.
                    try {
                        activity.startActivity(storeIntent("https://play.google.com/store/apps/details?id=" + packageName));
                    } catch (Throwable f) {
                        activity.handleError(f);
                    }
                } catch (Throwable e) {
                    activity.handleError(e);
                }
                break;
            }
            default:
                break;
        }
    }

    private static Intent storeIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
