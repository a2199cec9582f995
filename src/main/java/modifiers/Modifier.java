package modifiers;

/** Adapter for androidx.compose.ui.Modifier under its readable name; k0.m_2 is the same adapter. */
public interface Modifier {
    androidx.compose.ui.Modifier unwrap();
}
