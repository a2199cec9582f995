package y;

/** Adapter for a ripple default (guess: LocalRippleTheme's DebugRippleTheme object); a = the instance. */
public final class m_2 {
    // The object's class is not public: its public INSTANCE field is read once made accessible.
    public static final Object a = z.j0_2.instance("androidx.compose.material.ripple.DebugRippleTheme");

    private m_2() {}
}
