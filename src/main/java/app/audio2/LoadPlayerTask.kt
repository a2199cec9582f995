/*
 * Creates a MediaPlayer from the file's path, stores it on the view model, and applies speed 0.75
 * or 1.0 from slowPlayback. It then publishes the duration, resets progress, attaches seek and
 * completion listeners, and starts playback and progress updates.
 */
package app.audio2

import android.media.MediaPlayer
import android.net.Uri
import java.io.File

class LoadPlayerTask(
    private val viewModel: MainScreenViewModel,
    private val file: File,
) {
    suspend operator fun invoke() {
        val player =
            MediaPlayer.create(
                viewModel.getApplication(),
                Uri.parse(
                    file.absolutePath,
                )
            )
        // MediaPlayer.create returns null when the media cannot be opened; the player field is
        // then left unchanged.
        if (player == null) {
            viewModel.appendLog("Не удалось открыть аудиофайл.\n")
            return
        }
        viewModel.player = player
        player.playbackParams = player.playbackParams.setSpeed(if (viewModel.slowPlayback.value) 0.75f else 1.0f)
        viewModel.playerDurationMs.value = player.duration
        viewModel.setProgress(0)
        // Listeners are attached before start so no seek or completion event is missed.
        player.setOnSeekCompleteListener(SeekCompleteListener(viewModel, player))
        player.setOnCompletionListener(CompletionListener(viewModel))
        player.start()
        viewModel.setPlaying(true)
        viewModel.startPositionUpdates()
    }
}
