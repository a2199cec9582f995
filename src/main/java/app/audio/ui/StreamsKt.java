package app.audio.ui;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** The other name of the merged statics fg, with the real member names: stream copy and coroutine launch. */
public final class StreamsKt extends fg {
    private StreamsKt() {}

    /** kotlin.io.ByteStreamsKt.copyTo with the default buffer size */
    public static long copyTo(InputStream in, OutputStream out) {
        return h(in, out);
    }

    /** kotlinx.coroutines.BuildersKt.launch with its defaults */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return l(scope, context, start, block, mask);
    }
}
