package androidx.compose.ui.platform;

import android.content.Context;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Adapter for the shrunk AndroidCompositionLocals_androidKt (field b = LocalContext). */
public final class n0_2 {
    private n0_2() {}

    public static final ProvidableCompositionLocal<Context> b = AndroidCompositionLocals_androidKt.getLocalContext();
}
