package app.audio.ui;

import java.io.Closeable;

/** Adapter for the shrunk kotlin.io.CloseableKt. */
public final class da {
    private da() {}

    /** closeFinally: closes, adding a close failure to the cause that is already being thrown */
    public static void a(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
