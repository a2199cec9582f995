package z;

import androidx.compose.runtime.MonotonicFrameClock;

/** Adapter for the runtime's SdkStubsFallbackFrameClock (package-private); l = INSTANCE. */
public final class j2_2 {
    public static final MonotonicFrameClock l = j0_2.instance("androidx.compose.runtime.SdkStubsFallbackFrameClock");

    private j2_2() {}
}
