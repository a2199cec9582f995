/*
 * Animates a scroll so the text line holding a character offset is centred in the viewport. It
 * does nothing for a negative offset, a missing layout or a non-positive viewport height.
 */
package app.audio2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextLayoutResult

private suspend fun seekToSegmentJob(
    segmentOffset: Int,
    scrollState: ScrollState,
    layoutResult: State<TextLayoutResult?>,
    viewportHeight: State<Int>,
) {
    val layout = layoutResult.value
    if (segmentOffset < 0 || layout == null) return

    val line = layout.getLineForOffset(segmentOffset)
    val top = layout.getLineTop(line).toInt()
    val bottom = layout.getLineBottom(line).toInt()
    val height = viewportHeight.value
    if (height <= 0) return
    // Scroll so that the segment's line sits in the middle of the viewport
    val target = (top - (height - (bottom - top)) / 2).coerceAtLeast(0)
    scrollState.animateScrollTo(target)
}
