package tokens;

import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.SliderTokens;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Adapter for material3's SliderTokens (colour tokens as ColorSchemeKeyTokens ordinals, sizes in dp).
 * material3 1.3 has no tick-mark tokens: tick colours are the inactive and active track tokens, and the
 * disabled tick colour is DisabledStopColor.
 */
public final class SliderStyle {
    private static final SliderTokens T = SliderTokens.INSTANCE;
    public static final ShapeKeyTokens handleShape = T.getHandleShape();
    public static final float handleWidth;
    public static final int handleColor = T.getHandleColor().ordinal();
    public static final int activeTrackColor = T.getActiveTrackColor().ordinal();
    public static final int tickColor = T.getInactiveTrackColor().ordinal();
    public static final int inactiveTickColor = T.getActiveTrackColor().ordinal();
    public static final int trackColor = T.getInactiveTrackColor().ordinal();
    public static final int disabledHandleColor = T.getDisabledHandleColor().ordinal();
    public static final int disabledTrackColor = T.getDisabledActiveTrackColor().ordinal();
    public static final int disabledInactiveTrackColor = T.getDisabledInactiveTrackColor().ordinal();
    public static final int disabledInactiveColor = T.getDisabledStopColor().ordinal();

    static {
        try {
            handleWidth = (float) MethodHandles.publicLookup().findVirtual(SliderTokens.class, "getHandleWidth-D9Ej5fM",
                    MethodType.methodType(float.class)).invokeExact(T);
        } catch (Throwable t) {
            throw new ExceptionInInitializerError(t);
        }
    }

    private SliderStyle() {}
}
