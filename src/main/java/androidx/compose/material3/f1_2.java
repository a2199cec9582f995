package androidx.compose.material3;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for material3 SliderKt constants (Dp values as floats, DpSize packed): b =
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

    /** a = Slider(value, onValueChange, modifier, enabled, valueRange, steps, ...), every argument passed on unchanged. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(float value, kotlin.jvm.functions.Function1 onValueChange, k0.m_2 modifier, boolean enabled,
            b7.a_2 valueRange, int steps, kotlin.jvm.functions.Function0 onValueChangeFinished, SliderColors colors,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, k0.m_2.unwrap(modifier), enabled, valueRange.real, steps, onValueChangeFinished,
                colors, interactionSource, composer, changed, defaults);
    }
}
