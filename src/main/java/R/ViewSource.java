package R;

import app.dispatch.ViewHolderCallback;

/**
 * A view holder that takes the result of a background call.
 */
public interface ViewSource extends ViewHolderCallback {
}
