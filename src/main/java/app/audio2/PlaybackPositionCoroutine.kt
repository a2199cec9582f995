/*
 * Polls the media player every 250 ms while playback is flagged on, publishing its position.
 */
package app.audio2

import kotlinx.coroutines.delay

suspend fun ConverterViewModel.trackPlaybackPosition() {
    while (isPlaying.value) {
        val position = mediaPlayer
            ?.takeIf { it.isPlaying }
            ?.currentPosition

        if (position != null) {
            setPlaybackPosition(position)
        }
        delay(250)
    }
}
