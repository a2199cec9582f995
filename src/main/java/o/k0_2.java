package o;

/** Adapter for a shrunk foundation default (guess: LocalIndication's DefaultDebugIndication object); a = the instance. */
public final class k0_2 {
    public static final Object a;

    static {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.compose.foundation.DefaultDebugIndication").getField("INSTANCE");
            field.setAccessible(true);
            a = field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private k0_2() {}
}
