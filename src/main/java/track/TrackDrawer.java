package track;

import androidx.compose.runtime.MutableState;

import app.ui.EffectLambda;

/**
 * The range slider's track drawing (SliderDefaults$Track$1$1): EffectLambda's mode 1 over the real states
 * the ObservedValue views hold (rememberUpdatedState gives MutableStates).
 */
public final class TrackDrawer extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    private final EffectLambda drawing;

    public TrackDrawer(runtime.ObservedValue inactiveTrack, androidx.compose.material3.g1_2 positions,
            runtime.ObservedValue activeTrack, runtime.ObservedValue inactiveTick, runtime.ObservedValue activeTick) {
        super(1);
        drawing = new EffectLambda((MutableState) inactiveTrack.real, positions, (MutableState) activeTrack.real,
                (MutableState) inactiveTick.real, (MutableState) activeTick.real);
    }

    @Override
    public Object invoke(Object scope) {
        return drawing.i0(scope);
    }
}
