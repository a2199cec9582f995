package w6;

/**
 * Adapter for kotlin.jvm.internal.FunctionReferenceImpl: a reference to a method of a
 * bound receiver, which the subclasses read back from field l. A Lambda of the same arity
 * with the reference's name and signature (the real FunctionReferenceImpl implements the raw
 * kotlin.Function, which javac will not join with the Function0/Function1 the subclasses implement).
 */
public abstract class a_2 extends kotlin.jvm.internal.Lambda<Object> {
    protected final Object l;
    public final String name;
    public final String signature;

    public a_2(int arity, Object receiver, String name, String signature) {
        super(arity);
        this.l = receiver;
        this.name = name;
        this.signature = signature;
    }
}
