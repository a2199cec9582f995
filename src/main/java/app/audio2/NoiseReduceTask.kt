/*
 * Runs NoiseReducer on the Uri and passes its output to ConvertFileTask, both on the IO
 * dispatcher, then writes a status message into resultState. The noiseReduce flag only picks which
 * of two message texts is used. On success or failure, the finally block calls
 * AudioScreens.setSplitEnabled with loadingState and false.
 */
package app.audio2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.audio.ConvertFileTask
import app.audio.NoiseReducer
import app.audio.ui.AudioScreens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NoiseReduceTask(
    private val context: Context,
    private val uri: Uri,
    private val noiseReduce: Boolean,
    private val resultState: MutableState<String>,
    private val loadingState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        try {
            val output = withContext(Dispatchers.IO) {
                NoiseReducer(context, uri, null)()
            }
            val name = withContext(Dispatchers.IO) {
                // The name returned by the conversion is placed in the success message.
                ConvertFileTask(context, output)()
            }
            resultState.value = if (noiseReduce) {
                "Noise reduction complete!\nFile saved to Music/Whisper Converter/$name"
            } else {
                "Шумоподавление завершено!\nФайл сохранён в Music/Whisper Converter/$name"
            }
        } catch (e: Exception) {
            // A null exception message falls back to a generic text.
            resultState.value = if (noiseReduce) {
                "Noise reduction error: ${e.message ?: "Unknown error"}"
            } else {
                "Ошибка шумоподавления: ${e.message ?: "Неизвестная ошибка"}"
            }
        } finally {
            AudioScreens.setSplitEnabled(loadingState, false)
        }
    }
}
