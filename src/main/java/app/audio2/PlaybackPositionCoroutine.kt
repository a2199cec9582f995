/*
 * Polls the media player every 250 ms while playback is flagged on, publishing its position.
 */
package app.audio2

import kotlinx.coroutines.delay

suspend fun MainScreenViewModel.trackPlaybackPosition() {
    while (isPlaying.value) {
        val position = player
            ?.takeIf { it.isPlaying }
            ?.currentPosition

        if (position != null) {
            setPlaybackPosition(position)
        }
        delay(250)
    }
}
