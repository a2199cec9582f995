/*
 * Builds an AudioNormalizer for the Uri on the IO dispatcher and saves its output through
 * ConvertFileTask. It then reports success with the file name, or failure with the exception
 * message, in English or Russian. The finally block clears the busy flag whether or not an
 * exception was thrown.
 */
package app.audio2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.audio.AudioNormalizer
import app.audio.ConvertFileTask
import app.audio.ui.AudioScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NormalizeAudioTask(
    context: Context,
    uri: Uri,
    isEnglish: Boolean,
    statusText: MutableState<String>,
    busy: MutableState<Boolean>
) {
    // Construction and saving share one try, so a normalizer that fails to open never reaches
    // ConvertFileTask, and its message is shown instead.
    try {
        val normalizer = withContext(Dispatchers.IO) {
            AudioNormalizer(context, uri, null)()
        }
        val fileName = withContext(Dispatchers.IO) {
            ConvertFileTask(context, normalizer)()
        }
        statusText.value =
            when {
                isEnglish -> "Normalization complete!\nFile saved to Music/Whisper Converter/$fileName"
                else -> "Нормализация завершена!\nФайл сохранён в Music/Whisper Converter/$fileName"
            }
    } catch (e: Exception) {
        statusText.value =
            when {
                isEnglish -> "Normalization error: ${e.message ?: "Unknown error"}"
                else -> "Ошибка нормализации: ${e.message ?: "Неизвестная ошибка"}"
            }
    } finally {
        AudioScreens.setReduceNoiseEnabled(busy, false)
    }
}
