/*
 * Returns the view model to idle. It cancels the timer, recording, finalize, transcription and
 * playback jobs, deletes the chosen audio file and its cached copy, and clears text, progress and
 * segment state.
 */
package app.audio2

import java.io.File

internal suspend fun MainScreenViewModel.resetStateJob() {
    timerJob?.cancel()
    timerJob = null
    recordingJob?.cancel()
    recordingJob = null
    setStartTime(0L)
    setRecording(false)
    finalizeJob?.let {
        it.cancel()
        // Waits for the finalize job to end before the files are deleted. The identity check keeps
        // any newer job assigned meanwhile.
        it.join()
        if (finalizeJob === it) finalizeJob = null
    }
    transcriptionJob?.cancel()
    transcriptionJob = null
    playbackJob?.cancel()
    playbackJob = null
    setTranscribing(false)
    updateElapsed(0L)
    resetAll()
    audioFile?.takeIf(File::exists)?.delete()
    File(context.cacheDir, "selected_audio.mp3").delete()
    audioFile = null
    transcript.value = ""
    audioFileName.value = ""
    savedFilePath.value = ""
    transcriptPreview.value = ""
    updateElapsed(0L)
    elapsedMs.value = 0L
    progress.value = 0f
    setProgress(0)
    setSegmentsVisible(false)
    hasResult.value = false
    highlightedSegment.value = null
}
