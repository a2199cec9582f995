package y;

/** Adapter for a shrunk ripple default (guess: LocalRippleTheme's DebugRippleTheme object); a = the instance. */
public final class m_2 {
    public static final Object a;

    static {
        try {
            a = Class.forName("androidx.compose.material.ripple.DebugRippleTheme").getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private m_2() {}
}
