package androidx.compose.foundation;

import androidx.compose.runtime.Composer;

/** Adapter for shrunk foundation statics (ScrollKt). */
public final class a_2 {
    private a_2() {}

    /** e = rememberScrollState() */
    public static ScrollState e(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** g = Modifier.verticalScroll(state) with the default enabled, flingBehavior and reverseScrolling */
    public static k0.m_2 g(modifiers.Modifier modifier, ScrollState state) {
        return k0.m_2.wrap(ScrollKt.verticalScroll(modifier.unwrap(), state, true, null, false));
    }
}
