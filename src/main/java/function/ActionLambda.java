/*
 * The name LayoutPassAction uses for Kotlin's Function0.
 */
package function;

public interface ActionLambda extends kotlin.jvm.functions.Function0<Object> {
}
