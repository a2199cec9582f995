package app.audio.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The transcript's viewport: full width, at most 240 dp high, so a long transcript scrolls inside it. */
@Composable
fun TranscriptContainer(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().heightIn(max = 240.dp)) { content() }
}
