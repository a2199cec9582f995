/*
 * Copies audio from a content Uri into a cache folder, runs FFmpeg's loudnorm filter over it and
 * re-encodes it to MP3, returning a result that is always tagged MP3. The steps run in one pass:
 * copy the input, run one FFmpeg session, check the output, then delete the input copy, and on
 * failure the output as well.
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

public final class AudioNormalizer extends h_2 implements e_2 {
    public final Context $context;
    public final Uri $uri;

    public AudioNormalizer(Context context, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((AudioNormalizer) c((CoroutineScope) coroutineScope, (Continuation) obj)).h(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        return new AudioNormalizer(this.$context, this.$uri, continuation);
    }

    @Override
    public final Object h(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Context context = this.$context;
            // Shares the audio_filter folder with NoiseReducer; createTempFile keeps file names
            // unique within it.
            File file2 = new File(context.getCacheDir(), "audio_filter");
            if (!file2.exists() && !file2.mkdirs()) {
                throw new IllegalStateException("Could not create temporary audio folder.".toString());
            }
            File createTempFile = File.createTempFile("input_", ".audio", file2);
            // On success the output is left in place for the caller to use and delete.
            File createTempFile2 = File.createTempFile("normalized_", ".mp3", file2);
            try {
                InputStream openInputStream = context.getContentResolver().openInputStream(this.$uri);
                if (openInputStream == null) {
                    throw new IllegalStateException("Could not open the selected audio file.".toString());
                }
                try {
                    Intrinsics.checkNotNull(createTempFile);
                    FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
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
                // Deletes the empty placeholder so that only a file FFmpeg writes passes the check
                // below.
                createTempFile2.delete();
                // loudnorm targets integrated loudness -16 LUFS, true peak -1.5 dBTP and loudness
                // range 11 LU in a single pass. libmp3lame at -q:a 2 sets VBR quality, and -vn
                // drops any video stream.
                l3.b_2 fFmpegSession = new l3.b_2(new String[]{"-y", "-i", createTempFile.getAbsolutePath(), "-vn", "-af", "loudnorm=I=-16:TP=-1.5:LRA=11", "-c:a", "libmp3lame", "-q:a", "2", createTempFile2.getAbsolutePath()}, FFmpegKitConfig.h);
                FFmpegKitConfig.b(fFmpegSession);
                l3.e_2 returnCode = fFmpegSession.i;
                // Failure is a null return code or one whose a is not 0. The session's j text, or
                // a fixed fallback, goes into the message.
                if (!(returnCode != null && returnCode.a == 0)) {
                    String str = fFmpegSession.j;
                    if (str == null) {
                        str = "FFmpeg error";
                    }
                    throw new IllegalStateException(("Audio normalization failed: " + str).toString());
                }
                // Even with exit code 0, a missing or empty output is treated as failure.
                if (!createTempFile2.exists() || createTempFile2.length() <= 0) {
                    throw new IllegalStateException("FFmpeg did not create a valid output file.".toString());
                }
                AudioConversionResult audioConversionResult = new AudioConversionResult(createTempFile2, AudioFormat.MP3);
                return audioConversionResult;
            } catch (Exception e) {
                // The output is removed on any Exception, and finally then removes the input copy
                // on every path.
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
