package o;

/** Adapter for kotlin.jvm.functions.Function2 as IntroScreen names it (a node setter): invoke hands on to the real one. */
public interface n2_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
