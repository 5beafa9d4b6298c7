/*
 * KeyListener that wraps another listener and forwards each call to it, except that onKeyDown
 * first offers DEL and FORWARD_DEL to WorkToken.handleDeleteKey. When that handles the key, meta
 * state is adjusted and the wrapped listener is skipped.
 */
package text.emojicompat;

import work.WorkToken;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import billing.BillingPurchaseStore;

public final class EmojiKeyListener implements KeyListener {
    public final KeyListener keyListener;
    public final BillingPurchaseStore helper;

    public EmojiKeyListener(KeyListener listener) {
        helper = new BillingPurchaseStore(23);
        this.keyListener = listener;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.keyListener.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.keyListener.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        BillingPurchaseStore helper2 = this.helper;
        helper2.getClass();
        // DEL passes false (backward) and FORWARD_DEL passes true (forward); every other key
        // starts unhandled.
        boolean handled = (keyCode == KeyEvent.KEYCODE_DEL ? WorkToken.handleDeleteKey(editable, event, false) : keyCode == KeyEvent.KEYCODE_FORWARD_DEL ? WorkToken.handleDeleteKey(editable, event, true) : false);
        if (handled) {
            // adjustMetaAfterKeypress releases one-shot meta states such as a pressed shift, since
            // the wrapped listener never sees this key.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        }
        // handled is always false here, so the wrapped listener alone decides the result.
        return handled | this.keyListener.onKeyDown(view, editable, keyCode, event);
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.keyListener.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent keyEvent) {
        return this.keyListener.onKeyUp(view, editable, keyCode, keyEvent);
    }
}
