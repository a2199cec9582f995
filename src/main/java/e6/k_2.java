package e6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Adapter for ComposableLambdaKt: h(composer, key, block) = composableLambda(composer, key,
 * true, block). A v6.f_2 row content is bridged to the Function3 the runtime calls.
 */
public final class k_2 {
    private k_2() {}

    public static g0.c_2 h(Composer composer, int key, Object block) {
        Object content = block instanceof v6.f_2 ? app.audio2.AdapterBridgesKt.asRowContent((v6.f_2) block) : block;
        return new Lambda(ComposableLambdaKt.composableLambda(composer, key, true, content));
    }

    /** The real ComposableLambda under this name, as a content of two (composer, flags) or three arguments. */
    static final class Lambda implements g0.c_2, kotlin.jvm.functions.Function2<Object, Object, Object> {
        final ComposableLambda real;

        Lambda(ComposableLambda real) {
            this.real = real;
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return real.invoke(p1, (Composer) p2, (Integer) p3);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            return real.invoke((Composer) p1, (Integer) p2);
        }
    }
}
