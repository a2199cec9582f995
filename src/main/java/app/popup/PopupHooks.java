/*
 * Called when a popup's compose view changes size in its window.
 */
package app.popup;

import android.view.View;

public interface PopupHooks {
    void onComposeViewChanged(View composeView, int windowWidth, int windowHeight);
}
