package app.audio.ui;

/** Adapter for shrunk statics merged into one class: kotlin.ResultKt.throwOnFailure. */
public final class ga {
    private ga() {}

    /** throwOnFailure */
    public static void k(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
