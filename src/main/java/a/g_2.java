package a;

/** Adapter for Function0 that builds a layout node (ComposeUiNode's constructor): invoke hands on to the real one. */
public interface g_2 extends kotlin.jvm.functions.Function0<Object> {
}
