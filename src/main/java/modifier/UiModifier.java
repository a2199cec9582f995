package modifier;

/** Adapter for androidx.compose.ui.Modifier under the readable name SignatureVerifier uses; k0.m_2 is one. */
public interface UiModifier extends modifiers.Modifier {
}
