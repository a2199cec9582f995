/*
 * Splits the audio behind the Uri with Mp3SplitJob on the IO dispatcher, which gets outputState
 * and progressState to report into. It then writes the count of created files into resultState, or
 * on failure the exception message or a fallback text. The finally block always calls
 * AudioScreens.setConvertEnabled with loadingState and false.
 */
package app.audio2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.audio.ui.AudioScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplitAudioTask(
    private val context: Context,
    private val uri: Uri,
    private val outputState: MutableState<String>,
    private val progressState: MutableState<Int>,
    private val resultState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            val files = withContext(Dispatchers.IO) {
                Mp3SplitJob(context, uri, outputState, progressState, null)()
            }
            resultState.value = "Создано файлов: ${files.size}. Папка: Music/Whisper Splitter."
        } catch (e: Exception) {
            resultState.value = "Error: ${e.message ?: "Не удалось разделить аудио."}"
        } finally {
            AudioScreens.setConvertEnabled(loadingState, false)
        }
    }
}
