/*
 * Copies the chosen audio Uri into the cache on the IO dispatcher, stores the copy and its name on
 * the view model, and then starts transcription while an elapsed-time ticker runs. The Job of the
 * calling coroutine becomes the view model's active job, and any earlier job is cancelled, so only
 * the latest pick carries on. Cancellation is rethrown. Any other failure is logged, and the
 * ticker is stopped and reset to zero.
 */
package app.audio2

import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PickAudioTask(
    private val viewModel: MainScreenViewModel,
    private val uri: Uri,
) {
    suspend operator fun invoke() {
        // This is the Job of the coroutine running invoke, kept so the finally block can tell
        // whether a newer task has replaced it.
        val currentJob = coroutineContext[Job]
        viewModel.activeJob?.cancel()
        viewModel.activeJob = currentJob
        try {
            viewModel.setElapsed(0L)
            viewModel.startTime = SystemClock.elapsedRealtime()
            viewModel.elapsedJob?.cancel()
            viewModel.elapsedJob = viewModel.viewModelScope.launch { viewModel.ElapsedUpdater(viewModel) }
            viewModel.appendLog("Копирую выбранный аудиофайл...\n")
            val (cached, fileName) = withContext(Dispatchers.IO) {
                (CopySelectedAudioToCache(viewModel, uri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Pair<java.io.File, String>)()
            }
            viewModel.audioFile = cached
            viewModel.audioFileName.value = fileName
            viewModel.appendLog("Файл выбран: $fileName\n")
            viewModel.appendLog("Начинаю транскрибацию...\n")
            viewModel.transcribe()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("MainScreenViewModel", e)
            viewModel.appendLog("Ошибка: ${e.localizedMessage}\n")
            viewModel.elapsedJob?.cancel()
            viewModel.elapsedJob = null
            viewModel.setElapsed(0L)
        } finally {
            // The identity check clears the slot only if no newer task has set activeJob since, so
            // a newer task's handle is never wiped.
            if (viewModel.activeJob === currentJob) {
                viewModel.activeJob = null
            }
        }
    }
}
