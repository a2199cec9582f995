/*
 * Calls transcribeCurrent on the main dispatcher and suspends until it returns.
 */
package app.audio2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainScreenViewModel.runTranscriptionJob() {
    withContext(Dispatchers.Main) { transcribeCurrent() }
}
