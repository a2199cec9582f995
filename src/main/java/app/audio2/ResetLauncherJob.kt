/*
 * Runs resetStateJob on the main dispatcher and suspends until it completes.
 */
package app.audio2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainScreenViewModel.resetDispatch() {
    withContext(Dispatchers.Main) { resetStateJob() }
}
