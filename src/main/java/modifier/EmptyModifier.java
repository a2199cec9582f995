package modifier;

/** Adapter for Modifier.Companion under a readable name: INSTANCE = k0.j_2.c. */
public final class EmptyModifier {
    public static final k0.m_2 INSTANCE = k0.j_2.c;

    private EmptyModifier() {}
}
