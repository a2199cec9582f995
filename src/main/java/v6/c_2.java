package v6;

/** Adapter for kotlin.jvm.functions.Function1, whose invoke was renamed i0. */
public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object i0(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i0(p1);
    }
}
