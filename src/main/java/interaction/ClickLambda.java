package interaction;

import android.content.Context;

import app.audio.ui.SharedSingletons;
import app.audio2.AudioSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A Radio source entry's click: hands the Context and the source to the shared openLink action. */
public final class ClickLambda implements Function0<Unit> {
    private final SharedSingletons action;
    private final Context context;
    private final AudioSource source;

    /** classId is the merged lambda's number; this class holds only this one. */
    public ClickLambda(SharedSingletons action, Context context, AudioSource source, int classId) {
        this.action = action;
        this.context = context;
        this.source = source;
    }

    @Override
    public Unit invoke() {
        action.open(context, source);
        return Unit.INSTANCE;
    }
}
