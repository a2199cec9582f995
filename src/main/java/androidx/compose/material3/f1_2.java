package androidx.compose.material3;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for the shrunk material3 SliderKt constants (Dp values as floats, DpSize packed): b =
 * ThumbSize, c and d = the thumb's default and pressed elevation (1.dp and 6.dp; material3 1.3 no
 * longer keeps them), e = the tick size (SliderDefaults.TickSize), f = TrackHeight.
 */
public final class f1_2 {
    public static final long b;
    public static final float c = 1f;
    public static final float d = 6f;
    public static final float e;
    public static final float f = SliderKt.getTrackHeight();

    static {
        try {
            java.lang.reflect.Field thumbSize = SliderKt.class.getDeclaredField("ThumbSize");
            thumbSize.setAccessible(true);
            b = thumbSize.getLong(null);
            e = (float) MethodHandles.publicLookup().findVirtual(SliderDefaults.class, "getTickSize-D9Ej5fM",
                    MethodType.methodType(float.class)).invokeExact(SliderDefaults.INSTANCE);
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }

    private f1_2() {}
}
