package app.audio.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.Composer;

import app.audio2.AudioSource;

import kotlin.coroutines.ContinuationInterceptor;

/**
 * Shared singletons of app.audio.ui: interceptorKey = ContinuationInterceptor.Key; openLink
 * opens an AudioSource's address with an ACTION_VIEW intent; empty = Composer.Companion.getEmpty().
 */
public final class SharedSingletons {
    public static final ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
    public static final SharedSingletons openLink = new SharedSingletons();
    public static final Object empty = Composer.Companion.getEmpty();

    private SharedSingletons() {}

    public void open(Context context, AudioSource source) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(source.url)));
    }
}
