package functions;

/** Adapter for kotlin.jvm.functions.Function2 under a readable name. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
