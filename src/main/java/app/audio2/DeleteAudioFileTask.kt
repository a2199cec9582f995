/*
 * Stops playback, deletes any saved output file, and resets the status, progress and playback
 * position before confirming the deletion to the user.
 */
package app.audio2

internal suspend fun MainScreenViewModel.DeleteAudioFileTask(viewModel: MainScreenViewModel) {
    viewModel.stopPlayback()
    outputFile?.let { file -> if (file.exists()) file.delete() }
    outputFile = null
    statusMessage.value = ""
    logText.value = ""
    progress.value = 0f
    viewModel.setPlaybackPosition(0)
    viewModel.setPlaying(false)
    appendLog("Аудиофайл удалён из приложения.\n")
}
