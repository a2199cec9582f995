/*
 * Copies audio from a content Uri into a cache folder, runs FFmpeg's afftdn denoiser over it and
 * re-encodes it to MP3, returning an AudioConversionResult tagged MP3. Data flows from the Uri
 * stream into an input temp file, then through one FFmpeg session into an output temp file. The
 * input copy is deleted whatever happens.
 */
package app.audio;

import android.content.Context;
import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Unit;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import q6.h_2;

import v6.e_2;

public final class NoiseReducer extends h_2 implements e_2 {
    public final Context $context;
    public final Uri $uri;

    public NoiseReducer(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        // Creates a fresh instance bound to the given continuation through c() and runs its body
        // with Unit.INSTANCE.
        return ((NoiseReducer) c((CoroutineScope) coroutineScope, (Continuation) obj)).h(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new NoiseReducer(this.$context, this.$uri, continuation);
    }

    @Override
    public final Object h(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Context context = this.$context;
            File file2 = new File(context.getCacheDir(), "audio_filter");
            if (!file2.exists() && !file2.mkdirs()) {
                throw new IllegalStateException("Could not create temporary audio folder.".toString());
            }
            // The noise_input_ and denoised_ prefixes only tell these files apart from the
            // normalizer's in the shared audio_filter folder; uniqueness comes from
            // createTempFile.
            File createTempFile = File.createTempFile("noise_input_", ".audio", file2);
            File createTempFile2 = File.createTempFile("denoised_", ".mp3", file2);
            try {
                InputStream openInputStream = context.getContentResolver().openInputStream(this.$uri);
                if (openInputStream == null) {
                    throw new IllegalStateException("Could not open the selected audio file.".toString());
                }
                try {
                    Intrinsics.checkNotNull(createTempFile);
                    FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                    try {
                        // Copy errors propagate after closeFinally closes the output stream and then
                        // the input stream, each given the pending throwable.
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
                // Removing the empty placeholder means the output check below reflects only what
                // FFmpeg wrote.
                createTempFile2.delete();
                // afftdn runs with its default settings. The MP3 is encoded with libmp3lame at VBR
                // quality 2, and -y lets FFmpeg write over the path.
                l3.b_2 fFmpegSession = new l3.b_2(new String[]{"-y", "-i", createTempFile.getAbsolutePath(), "-vn", "-af", "afftdn", "-c:a", "libmp3lame", "-q:a", "2", createTempFile2.getAbsolutePath()}, FFmpegKitConfig.h);
                FFmpegKitConfig.b(fFmpegSession);
                l3.e_2 returnCode = fFmpegSession.i;
                // A null return code or a non-zero a counts as failure, with the session's j text
                // or a fixed fallback in the message.
                if (!(returnCode != null && returnCode.a == 0)) {
                    String str = fFmpegSession.j;
                    if (str == null) {
                        str = "FFmpeg error";
                    }
                    throw new IllegalStateException(("Noise reduction failed: " + str).toString());
                }
                if (!createTempFile2.exists() || createTempFile2.length() <= 0) {
                    throw new IllegalStateException("FFmpeg did not create a valid output file.".toString());
                }
                AudioConversionResult audioConversionResult = new AudioConversionResult(createTempFile2, AudioFormat.MP3);
                return audioConversionResult;
            } catch (Exception e) {
                // Only the output is removed here; the input copy is removed in finally on every
                // path.
                createTempFile2.delete();
                throw e;
            } finally {
                createTempFile.delete();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
