package view;

import android.view.View;

import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;

/**
 * Adapter for androidx.core.view.ViewCompat statics. cachedField stands for ViewCompat's
 * private, lazily filled accessibility-delegate field cache, which cannot be read from here.
 */
public class ViewHelpers {
    public static Field cachedField;

    protected ViewHelpers() {}

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
