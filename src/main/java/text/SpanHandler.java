/*
 * Tells whether a Spannable text can be handled.
 */
package text;

import android.text.Spannable;

public interface SpanHandler {
    boolean supportsSpannable(Spannable spannable);
}
