package app.util;

import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Adapter for the shrunk merged statics rh: v = mutableStateOf(value) (structural policy), c =
 * Offset(x, y) packed, C = ViewTreeLifecycleOwner.set(view, owner).
 */
public final class rh {
    private rh() {}

    public static MutableState v(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static long c(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static void C(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }
}
