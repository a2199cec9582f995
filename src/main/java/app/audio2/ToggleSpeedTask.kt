/*
 * Flips slowPlayback and applies speed 0.75 when the new value is true and 1.0 otherwise; it does
 * nothing when there is no player.
 */
package app.audio2

import android.util.Log

class ToggleSpeedTask(private val viewModel: MainScreenViewModel) {
    suspend operator fun invoke() {
        val player = viewModel.player ?: return
        val wasPlaying = player.isPlaying
        val newSlow = !viewModel.slowPlayback.value
        val speed = if (newSlow) 0.75f else 1.0f
        try {
            player.playbackParams = player.playbackParams.setSpeed(speed)
            // Setting playbackParams can start a paused MediaPlayer, so a player that was paused
            // is paused again.
            if (!wasPlaying && player.isPlaying) {
                player.pause()
            }
            // The flag changes only after the speed is applied, so a failure leaves it matching
            // the player.
            viewModel.slowPlayback.value = newSlow
        } catch (e: Exception) {
            Log.w("MainScreenViewModel", e)
            viewModel.appendLog("Не удалось изменить скорость аудио.\n")
        }
    }
}
