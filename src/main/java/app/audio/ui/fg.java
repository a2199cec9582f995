package app.audio.ui;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Adapter for shrunk statics merged into one class: stream copy and coroutine launch. */
public class fg {
    protected fg() {}

    /** kotlin.io.ByteStreamsKt.copyTo with the default buffer size */
    public static long h(InputStream in, OutputStream out) {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8 * 1024);
    }

    /** kotlinx.coroutines.BuildersKt.launch with its defaults (no context, CoroutineStart 0 = DEFAULT) */
    public static Job l(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }
}
