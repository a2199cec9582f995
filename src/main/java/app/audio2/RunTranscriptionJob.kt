/*
 * Calls transcribeCurrent on the main dispatcher and suspends until it returns.
 */
package app.audio2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun MainScreenViewModel.runTranscriptionJob() {
    withContext(Dispatchers.Main) { transcribeCurrent() }
}

class RunTranscriptionJob(private val vm: MainScreenViewModel, c: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = vm.runTranscriptionJob()
}
