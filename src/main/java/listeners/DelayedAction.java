package listeners;

import android.view.View;

/**
 * Click handler for the rating dialog's star row (tag 3). The stars only animate; the click is
 * taken here so it does not fall through to the dialog behind them.
 */
public final class DelayedAction implements View.OnClickListener {
    public final int tag;

    public DelayedAction(int tag) {
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
    }
}
