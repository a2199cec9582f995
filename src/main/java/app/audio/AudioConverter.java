/*
 * Copies audio from a content Uri into the app cache, runs FFmpeg on it to re-encode into the
 * requested format, and returns the output file wrapped in an AudioConversionResult. a0() builds a
 * fresh instance with the given continuation through c() and runs its body h(), which does all the
 * work in one pass. The input copy is always deleted. The output is deleted on failure and
 * otherwise left for the caller to own.
 */
package app.audio;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlin.NoWhenBranchMatchedException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.regex.Pattern;

import kotlin.Unit;

import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.internal.Intrinsics;

import q6.h_2;

import v6.e_2;

public final class AudioConverter extends h_2 implements e_2 {
    public final Context $context;
    public final Uri $uri;
    public final AudioFormat $format;

    public AudioConverter(Context context, Uri uri, AudioFormat audioFormat, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$uri = uri;
        this.$format = audioFormat;
    }

    @Override
    public final Object a0(Object coroutineScope, Object obj) {
        return ((AudioConverter) c((CoroutineScope) coroutineScope, (Continuation) obj)).h(Unit.INSTANCE);
    }

    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        Uri uri = this.$uri;
        AudioFormat audioFormat = this.$format;
        return new AudioConverter(this.$context, uri, audioFormat, continuation);
    }

    @Override
    public final Object h(Object obj) {
        try {
            String[] strArr;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            Context context = this.$context;
            File file2 = new File(context.getCacheDir(), "audio_conversion");
            if (!file2.exists() && !file2.mkdirs()) {
                throw new IllegalStateException("Could not create temporary audio folder.".toString());
            }
            // Looks up the display name. A null cursor, an empty cursor or a null column value all
            // leave the fallback name in place.
            Cursor query = context.getContentResolver().query(this.$uri, new String[]{"_display_name"}, null, null, null);
            String str = "audio_input";
            if (query != null) {
                try {
                    if (query.moveToFirst()) {
                        str = query.getString(query.getColumnIndexOrThrow("_display_name"));
                    } else {
                        str = null;
                    }
                } catch (Throwable th) {
                    CloseableKt.closeFinally(query, th);
                    throw th;
                }
                CloseableKt.closeFinally(query, null);
                if (str == null) {
                    str = "audio_input";
                }
            }
            // Sanitized display name; the temporary files below do not use it.
            String baseName = StringsKt.substringBeforeLast(str, '.', str);
            Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
            // Every character outside letters, digits, underscore and hyphen becomes an
            // underscore, and then at most 60 characters are kept. A baseName of "my song.mp3"
            // gives "my_song_mp3", and a 75-character result keeps its first 60.
            String sanitized = pattern.matcher(baseName).replaceAll("_");
            int length = sanitized.length();
            String truncated = sanitized.substring(0, 60 <= length ? 60 : length);
            StringsKt.isBlank(truncated);
            File createTempFile = File.createTempFile("input_", ".audio", file2);
            File createTempFile2 = File.createTempFile("converted_", "." + this.$format.extension, file2);
            try {
                InputStream openInputStream = context.getContentResolver().openInputStream(this.$uri);
                if (openInputStream == null) {
                    throw new IllegalStateException("Could not open the selected audio file.".toString());
                }
                try {
                    Intrinsics.checkNotNull(createTempFile);
                    FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                    try {
                        // The streams are closed inner first, and each closeFinally call gets the
                        // throwable in flight so a close failure does not hide it.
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
                // Removes the empty placeholder so the later exists() check passes only if FFmpeg
                // itself wrote the file.
                createTempFile2.delete();
                AudioFormat audioFormat = this.$format;
                // The ordinal picks the FFmpeg arguments: 0 encodes with libmp3lame at VBR quality
                // 2, 1 writes 16-bit little-endian PCM, and 2 encodes AAC at 192k with the moov
                // atom moved to the front. Any other ordinal throws c_2. All three drop video with
                // -vn and overwrite with -y.
                int ordinal = audioFormat.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        strArr = new String[]{"-y", "-i", createTempFile.getAbsolutePath(), "-vn", "-c:a", "aac", "-b:a", "192k", "-movflags", "+faststart", createTempFile2.getAbsolutePath()};
                    } else {
                        strArr = new String[]{"-y", "-i", createTempFile.getAbsolutePath(), "-vn", "-c:a", "pcm_s16le", createTempFile2.getAbsolutePath()};
                    }
                } else {
                    strArr = new String[]{"-y", "-i", createTempFile.getAbsolutePath(), "-vn", "-c:a", "libmp3lame", "-q:a", "2", createTempFile2.getAbsolutePath()};
                }
                l3.b_2 fFmpegSession = new l3.b_2(strArr, FFmpegKitConfig.h);
                FFmpegKitConfig.b(fFmpegSession);
                l3.e_2 returnCode = fFmpegSession.i;
                // Success needs a non-null return code whose a is 0. Otherwise the session's j
                // text, or a fixed fallback, becomes the error message.
                if (!(returnCode != null && returnCode.a == 0)) {
                    String str2 = fFmpegSession.j;
                    if (str2 == null) {
                        str2 = "FFmpeg error";
                    }
                    throw new IllegalStateException(("Audio conversion failed: " + str2).toString());
                }
                // A zero exit code is not trusted alone: a missing or empty output file also
                // counts as failure.
                if (!createTempFile2.exists() || createTempFile2.length() <= 0) {
                    throw new IllegalStateException("FFmpeg did not create a valid output file.".toString());
                }
                AudioConversionResult audioConversionResult = new AudioConversionResult(createTempFile2, audioFormat);
                return audioConversionResult;
            } catch (Exception e) {
                // Only Exceptions reach here. The output is removed and the error rethrown, while
                // finally still removes the input copy.
                createTempFile2.delete();
                throw e;
            } finally {
                createTempFile.delete();
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
