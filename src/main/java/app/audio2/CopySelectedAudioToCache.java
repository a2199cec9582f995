/*
 * Copies the content behind a URI into the app cache directory and returns the resulting File
 * paired with the item's display name, as the body of a suspendable task. It first asks the
 * content resolver for the _display_name column, falling back to selected_audio.mp3. It then
 * streams the content into the cache file with ByteStreamsKt.copyTo. The cursor and both streams
 * are passed to CloseableKt.closeFinally on success, and with the throwable before any error is
 * rethrown.
 */
package app.audio2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;

public final class CopySelectedAudioToCache extends q6.h_2 implements v6.e_2 {
    public final MainScreenViewModel viewModel;
    public final Uri uri;

    public CopySelectedAudioToCache(MainScreenViewModel mainScreenViewModel, Uri uri2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainScreenViewModel;
        this.uri = uri2;
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance for each continuation, carrying over the view model and URI.
        return new CopySelectedAudioToCache(this.viewModel, this.uri, continuation);
    }

    @Override
    public final Object h(Object obj) {
        try {
            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            MainScreenViewModel viewModel = this.viewModel;
            // No selection is given, so the first row of the result supplies the name. A null
            // cursor, an empty result and a null value all fall back to selected_audio.mp3.
            Cursor query = viewModel.context.getContentResolver().query(this.uri, new String[]{"_display_name"}, null, null, null);
            String str;
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        str = query.getString(0);
                    } else {
                        str = null;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                CloseableKt.closeFinally(query, null);
                if (str == null) {
                    str = "selected_audio.mp3";
                }
            } else {
                str = "selected_audio.mp3";
            }
            Context context = viewModel.context;
            // The cached copy always uses the same file name; the display name is returned alongside it.
            File file = new File(context.getCacheDir(), "selected_audio.mp3");
            InputStream openInputStream = context.getContentResolver().openInputStream(this.uri);
            if (openInputStream == null) {
                throw new Exception("Не удалось открыть аудиофайл");
            }
            try {
                // Opening without append truncates any existing file, so each run overwrites the
                // previous copy.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    ByteStreamsKt.copyTo(openInputStream, fileOutputStream, kotlin.io.ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (Throwable th) {
                CloseableKt.closeFinally(openInputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(openInputStream, null);
            // Example: a picked item whose display name is song.m4a yields the pair
            // (cacheDir/selected_audio.mp3, song.m4a).
            return new kotlin.Pair(file, str);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // Ignores the incoming arguments' state, building a new instance and running it with
        // kotlin.Unit.INSTANCE as the resume value.
        return ((CopySelectedAudioToCache) c((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).h(kotlin.Unit.INSTANCE);
    }
}
