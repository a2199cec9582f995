package app.audio.ui;

import android.content.Intent;

/**
 * Adapter for ActivityResultContract, whose parseResult was renamed c. Implemented by
 * subclasses of real contracts (c.b_2), so the same object is handed to the real registry.
 */
public interface n0_2 {
    Object c(int resultCode, Intent intent);
}
