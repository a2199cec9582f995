package modifiers;

/** Adapter for Modifier.Companion under its readable name: INSTANCE is k0.j_2.c. */
public interface ModifierRoot extends k0.m_2 {
    ModifierRoot INSTANCE = k0.j_2.c;
}
