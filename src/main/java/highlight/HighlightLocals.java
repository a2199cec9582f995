package highlight;

import androidx.compose.foundation.IndicationKt;

/** Adapter for foundation's IndicationKt: current = LocalIndication. */
public final class HighlightLocals {
    public static final runtime.LocalKey current = new runtime.LocalKey(IndicationKt.getLocalIndication());

    private HighlightLocals() {}
}
