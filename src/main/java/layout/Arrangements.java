package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Adapter for Arrangement getters: defaultArrangement = Arrangement, top = Arrangement.Top. */
public final class Arrangements {
    private Arrangements() {}

    public static final Arrangement defaultArrangement = Arrangement.INSTANCE;
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
}
