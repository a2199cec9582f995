package app.audio.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The Radio sources screen as Kotlin callers name it: hands on to RadioUiUtils.radioSourcesSection. */
@Composable
fun radioSourcesSection(english: Boolean, onBack: () -> Unit) =
    RadioUiUtils.radioSourcesSection(onBack, english, z.w_2.of(currentComposer), 0)
