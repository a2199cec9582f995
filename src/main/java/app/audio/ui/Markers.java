package app.audio.ui;

/** Adapter for Composer.Companion.getEmpty() under the name SignatureVerifier uses (= SharedSingletons.empty). */
public final class Markers {
    public static final Object EMPTY = SharedSingletons.empty;

    private Markers() {}
}
