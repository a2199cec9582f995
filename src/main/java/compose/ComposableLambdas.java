package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** Adapter for the shrunk ComposableLambdaKt. */
public final class ComposableLambdas {
    private ComposableLambdas() {}

    /** composableLambda(composer, key, block) = composableLambda(composer, key, true, block) */
    public static ComposableLambda composableLambda(Composer composer, int key, Object block) {
        return ComposableLambdaKt.composableLambda(composer, key, true, block);
    }
}
