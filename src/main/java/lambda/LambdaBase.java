/*
 * The name LayoutPassAction uses for Kotlin's Lambda base class.
 */
package lambda;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
