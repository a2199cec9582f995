/*
 * Switches to the main dispatcher and seeks to positionMs through SeekMediaPlayerJob, suspending
 * until the seek returns.
 */
package app.audio2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainScreenViewModel.SetPositionLauncher(viewModel: MainScreenViewModel, positionMs: Int) {
    withContext(Dispatchers.Main) {
        SeekMediaPlayerJob(positionMs)
    }
}
