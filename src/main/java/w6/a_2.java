package w6;

/**
 * Adapter for the shrunk kotlin.jvm.internal.FunctionReferenceImpl: a reference to a method of a
 * bound receiver, which the decompiled subclasses read back from field l.
 */
public abstract class a_2 extends kotlin.jvm.internal.FunctionReferenceImpl {
    protected final Object l;

    public a_2(int arity, Object receiver, String name, String signature) {
        super(arity, receiver, receiver == null ? Object.class : receiver.getClass(), name, signature, 0);
        this.l = receiver;
    }
}
