/*
 * Dialog fragment whose cancel callback is overridden to do nothing, skipping the superclass
 * handling.
 */
package app.security;

import android.content.DialogInterface;

import androidx.fragment.app.i_2;

public class ErrorDialogFragment extends i_2 {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
