/*
 * Builds an AudioConverter from the picked Uri and saves its output through ConvertFileTask, both
 * on the IO dispatcher. It then writes a success message with the file name, or an error message,
 * in English or Russian. The finally block clears the busy flag whether or not a step threw, so a
 * failure still releases the UI.
 */
package app.audio2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.audio.AudioConverter
import app.audio.AudioFormat
import app.audio.ConvertFileTask
import app.audio.ui.AudioScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ConvertAudioTask(
    context: Context,
    uri: Uri,
    options: AudioFormat,
    isEnglish: Boolean,
    statusText: MutableState<String>,
    busy: MutableState<Boolean>
) {
    // Both IO steps share one try, so if the converter cannot be built, ConvertFileTask is skipped
    // and that exception's message is shown.
    try {
        val converter = withContext(Dispatchers.IO) {
            AudioConverter(context, uri, options, null)()
        }
        val fileName = withContext(Dispatchers.IO) {
            ConvertFileTask(context, converter)()
        }
        statusText.value =
            when {
                isEnglish -> "Conversion complete!\nFile saved to Music/Whisper Converter/$fileName"
                else -> "Конвертация завершена!\nФайл сохранён в Music/Whisper Converter/$fileName"
            }
    } catch (e: Exception) {
        statusText.value =
            when {
                isEnglish -> "Conversion error: ${e.message ?: "Unknown error"}"
                else -> "Ошибка конвертации: ${e.message ?: "Неизвестная ошибка"}"
            }
    } finally {
        AudioScreens.setNormalizeEnabled(busy, false)
    }
}
