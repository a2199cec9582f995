package layout;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Adapter for ColumnScope modifiers: base() = Modifier.weight(1f) in a Column. */
public final class ScopeModifiers {
    private ScopeModifiers() {}

    public static k0.m_2 base() {
        return k0.m_2.wrap(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true));
    }
}
