package handlers;

import android.os.Looper;

/** Adapter for Play services' main-looper handler com.google.android.gms.internal.base.zau: is the real one. */
public class LooperHandler extends com.google.android.gms.internal.base.zau {
    public LooperHandler(Looper looper, int unused) {
        super(looper);
    }
}
