/*
 * Wraps a material3 SliderColors built through its hidden constructor from ten packed colours, and
 * keeps the two thumb colours in plain fields. Track and tick colours come from the real object's
 * internal colour functions, which are resolved once into MethodHandles. Each call returns that
 * colour as a remembered State, so recomposition sees the newest value. Equality and hashing defer
 * to the real SliderColors.
 */
package androidx.compose.material3;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Adapter for material3 SliderColors: holds a real one built from the ten colours; a =
 * thumbColor, f = disabledThumbColor; b(enabled, active) = the track colour and a(enabled, active) =
 * the tick colour, each remembered as an updated State of a boxed p0.n_2 colour (material3 1.2's form).
 */
public final class h0_2 {
    /**
     * Both handles are resolved when the class loads, so a missing member fails class
     * initialisation.
     */
    private static final MethodHandle TRACK = color("trackColor-WaAFU9c$material3_release");
    private static final MethodHandle TICK = color("tickColor-WaAFU9c$material3_release");

    public final SliderColors real;
    public final long a;
    public final long f;

    public h0_2(long thumb, long activeTrack, long activeTick, long inactiveTrack, long inactiveTick,
            long disabledThumb, long disabledActiveTrack, long disabledActiveTick, long disabledInactiveTrack,
            long disabledInactiveTick) {
        try {
            // The last parameter is the DefaultConstructorMarker slot, and null is passed for it.
            Constructor<SliderColors> constructor = SliderColors.class.getDeclaredConstructor(long.class, long.class,
                    long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
                    DefaultConstructorMarker.class);
            real = constructor.newInstance(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb,
                    disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        this.a = thumb;
        this.f = disabledThumb;
    }

    private static MethodHandle color(String name) {
        try {
            return MethodHandles.publicLookup().findVirtual(SliderColors.class, name,
                    MethodType.methodType(long.class, boolean.class, boolean.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private runtime.ObservedValue remembered(MethodHandle color, boolean enabled, boolean active, Composer composer) {
        long value;
        try {
            // The (long) cast matches the handle's long return. The real SliderColors picks the
            // colour that fits the enabled and active flags.
            value = (long) color.invokeExact(real, enabled, active);
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
        // rememberUpdatedState keeps one State per call site and writes the new boxed colour into
        // it on each recomposition, so readers see changes without receiving a new object.
        return new runtime.ObservedValue(SnapshotStateKt.rememberUpdatedState(new p0.n_2(value), composer, 0));
    }

    public runtime.ObservedValue b(boolean enabled, boolean active, Composer composer) {
        return remembered(TRACK, enabled, active, composer);
    }

    public runtime.ObservedValue a(boolean enabled, boolean active, Composer composer) {
        return remembered(TICK, enabled, active, composer);
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal exactly when their real SliderColors are, which keeps hashCode
        // consistent with equals.
        return other instanceof h0_2 && ((h0_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
