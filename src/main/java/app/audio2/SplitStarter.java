/*
 * Handles the split action. With no file selected it only sets a status asking the user to choose
 * an MP3 first. Otherwise it marks the busy state through AudioScreens.setConvertEnabled and sets
 * a splitting-in-progress status. It then hands a SplitAudioTask, built from the uri, name, part
 * count, status and busy state, to BuildersKt.launch on scope.
 */
package app.audio2;

import android.content.Context;
import android.net.Uri;

import app.audio.ui.AudioScreens;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplitStarter extends kotlin.jvm.internal.Lambda<Object> implements v6.a_2 {

    public final kotlinx.coroutines.CoroutineScope scope;

    public final androidx.compose.runtime.MutableState uriState;

    public final androidx.compose.runtime.MutableState statusState;

    public final androidx.compose.runtime.MutableState busyState;

    public final Context context;

    public final androidx.compose.runtime.MutableState nameState;

    public final androidx.compose.runtime.MutableState partCountState;

    public SplitStarter(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState uriState, androidx.compose.runtime.MutableState statusState, androidx.compose.runtime.MutableState busyState, Context context, androidx.compose.runtime.MutableState nameState, androidx.compose.runtime.MutableState partCountState) {
        super(0);
        this.scope = scope;
        this.uriState = uriState;
        this.statusState = statusState;
        this.busyState = busyState;
        this.context = context;
        this.nameState = nameState;
        this.partCountState = partCountState;
    }

    @Override
    public final Object i() {
        Uri uri = (Uri) this.uriState.getValue();
        androidx.compose.runtime.MutableState mutableState = this.statusState;
        if (uri == null) {
            mutableState.setValue("Сначала выберите файл MP3.");
        } else {
            // The busy state and status are set before the task is handed off, so they are already
            // updated when the task starts.
            AudioScreens.setConvertEnabled(this.busyState, true);
            mutableState.setValue("Разделение аудио...");
            SplitAudioTask task = new SplitAudioTask(this.context, uri, this.nameState, this.partCountState, this.statusState, this.busyState);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (taskScope, continuation) -> task.invoke((kotlin.coroutines.Continuation) continuation));
        }
        return kotlin.Unit.INSTANCE;
    }
}
