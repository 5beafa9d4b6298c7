/*
 * Declares one method that runs an action on a given view and reports whether it did.
 */
package accessibility;

import android.view.View;

/**
 * An action performed on a view; true when it was performed.
 */
public interface ViewCommand {
    boolean perform(View view);
}
