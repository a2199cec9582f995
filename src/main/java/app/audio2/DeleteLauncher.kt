/*
 * Runs DeleteAudioFileTask on the main dispatcher, so its state and playback changes happen there.
 */
package app.audio2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainScreenViewModel.DeleteLauncher(viewModel: MainScreenViewModel) {
    withContext(Dispatchers.Main) {
        DeleteAudioFileTask(viewModel)
    }
}
