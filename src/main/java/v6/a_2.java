package v6;

/** Adapter for kotlin.jvm.functions.Function0, whose invoke was renamed i. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    Object i();

    @Override
    default Object invoke() {
        return i();
    }
}
