package g0;

/** Adapter for ComposableLambda: Z is invoke. */
public interface c_2 extends lambdas.ComposableLambda {
    default Object Z(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
