package r;

/** Adapter for ColumnScopeInstance: a() = Modifier.weight(1f) in a Column. */
public final class r_2 {
    private r_2() {}

    public static k0.m_2 a() {
        return layout.ScopeModifiers.base();
    }
}
