package v6;

/** Adapter for kotlin.jvm.functions.Function2, whose invoke was renamed a0. */
public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object a0(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return a0(p1, p2);
    }
}
