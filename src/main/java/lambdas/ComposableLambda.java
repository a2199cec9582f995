package lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Adapter for composable content lambda of a layout node (the real Function3 that
 * LayoutKt.modifierMaterializerOf returns). The readable invoke hands the real one a real SkippableUpdater.
 */
public interface ComposableLambda extends Function3<Object, Object, Object, Object> {
    default Object invoke(runtime.SkippableUpdater updater, Composer composer, int changed) {
        return invoke(updater.box(), composer, changed);
    }
}
