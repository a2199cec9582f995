/*
 * Starts a normalization run for the audio URI held in a state holder, and does nothing when no
 * URI is set. It marks processing as active and writes a status message. It then passes the
 * context, URI, language flag and both states to a NormalizeAudioTask launched on the given scope.
 */
package app.audio2;

import android.content.Context;
import android.net.Uri;

import app.audio.ui.AudioScreens;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NormalizeAudioEffect extends kotlin.jvm.internal.Lambda<Object> implements v6.a_2 {
    public final Context context;
    /**
     * True selects the English status text and false the Russian one; the flag is also forwarded
     * to the task.
     */
    public final boolean isNormalizing;
    public final androidx.compose.runtime.MutableState isProcessingState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState statusTextState;
    public final androidx.compose.runtime.MutableState audioUriState;

    public NormalizeAudioEffect(boolean normalizing, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, Context context2) {
        super(0);
        this.isNormalizing = normalizing;
        this.scope = coroutineScope;
        this.audioUriState = mutableState;
        this.isProcessingState = mutableState2;
        this.statusTextState = mutableState3;
        this.context = context2;
    }

    @Override
    public final Object i() {
        Uri uri = (Uri) this.audioUriState.getValue();
        if (uri != null) {
            AudioScreens.setReduceNoiseEnabled(this.isProcessingState, true);
            this.statusTextState.setValue(this.isNormalizing ? "Normalizing audio..." : "Нормализация громкости...");
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (taskScope, continuation) -> NormalizeAudioTaskKt.NormalizeAudioTask(this.context, uri, this.isNormalizing, this.statusTextState, this.isProcessingState, (kotlin.coroutines.Continuation) continuation));
        }
        return kotlin.Unit.INSTANCE;
    }
}
