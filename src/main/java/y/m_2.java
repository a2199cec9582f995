package y;

/** Adapter for a shrunk ripple default (guess: LocalRippleTheme's DebugRippleTheme object); a = the instance. */
public final class m_2 {
    public static final Object a;

    static {
        try {
            // The object's class is not public: its public INSTANCE field is read once made accessible.
            java.lang.reflect.Field instance = Class.forName("androidx.compose.material.ripple.DebugRippleTheme").getField("INSTANCE");
            instance.setAccessible(true);
            a = instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private m_2() {}
}
