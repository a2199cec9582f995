/*
 * Pauses or resumes playback depending on the current state of mediaPlayer, and prepares
 * selectedFile on the main dispatcher when no player exists yet. Any exception clears isPlaying
 * and shows the error text.
 */
package app.audio2

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Ставит воспроизведение на паузу с откатом на две секунды или продолжает его.
 * Если плеер ещё не создан, готовит выбранный аудиофайл.
 */
internal suspend fun MainScreenViewModel.PlaybackToggle() {
    try {
        val player = player
        if (player?.isPlaying == true) {
            // The pause point is moved back 2000 ms and clamped at zero, so pausing at 10500 ms
            // seeks to 8500 ms, and pausing at 1200 ms seeks to 0.
            val rewindPosition = (player.currentPosition - 2_000).coerceAtLeast(0)
            player.pause()
            setPlaying(false)
            isPausedByUser = true
            resumeMediaPlayerAfterSeek = false
            player.seekTo(rewindPosition)
            setPlaybackPosition(rewindPosition)
        } else if (player != null) {
            // After a user pause the player is not started here; the call only sets
            // resumeMediaPlayerAfterSeek and returns.
            if (isPausedByUser) {
                resumeMediaPlayerAfterSeek = true
                return
            }
            player.start()
            setPlaying(true)
            startPositionUpdates()
        } else {
            val file = audioFile
            if (file != null) {
                withContext(Dispatchers.Main) {
                    LoadPlayerTask(this@PlaybackToggle, file)()
                }
            } else {
                appendLog("Сначала выбери аудиофайл.\n")
            }
        }
    } catch (e: Exception) {
        Log.w("MainScreenViewModel", e)
        setPlaying(false)
        appendLog("Ошибка воспроизведения: ${e.localizedMessage}\n")
    }
}
