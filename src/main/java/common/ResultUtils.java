package common;

/** The name the decompiled files use for kotlin.ResultKt: throwOnFailure hands on to the real one. */
public final class ResultUtils {
    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
