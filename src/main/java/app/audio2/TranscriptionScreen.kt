package app.audio2

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.audio.ui.AudioToolsScreen

/**
 * The transcription screen: IntroScreen as a Scaffold's content, built from the view model's state
 * with the view model's actions as its callbacks. Studio shows the audio tools until their Back.
 */
@Composable
fun TranscriptionScreen(viewModel: MainScreenViewModel, english: Boolean) {
    val screen = remember { mutableStateOf("intro") }
    if (screen.value == "studio") {
        AudioToolsScreen(onBack = erased(SetValueAction("intro", screen, 1)), isEnglish = english)
        return
    }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(), erased<(Uri?) -> Unit>(TextSettingCallback(viewModel, 3)))
    val audio = viewModel.audioFileName.value
    Scaffold(content = erased(IntroScreen(
        viewModel.isModelLoading.value, 0L, english, viewModel.statusMessage.value, 0,
        viewModel.outputText.value, viewModel.playerPositionMs.value, viewModel.playerDurationMs.value, audio, AudioArgumentReference(0, viewModel),
        0, PickAudioLauncher(a.i_2(picker), 1), 0, viewModel.modelStatus.value, viewModel.progress.value, viewModel.elapsedMs.value,
        TextSettingCallback(viewModel, 0), viewModel.transcript.value, viewModel.isTimerRunning.value, SetValueAction("studio", screen, 0),
        AudioActionReference(0, viewModel), TextSettingCallback(viewModel, 1), viewModel.targetLanguage.value, viewModel.elapsedMs.value,
        viewModel.isPlaying.value, AudioActionReference(3, viewModel), AudioActionReference(1, viewModel), audio.isNotBlank(),
        AudioActionReference(4, viewModel), AudioActionReference(5, viewModel), 0, viewModel.slowPlayback.value, isSystemInDarkTheme(),
    ).asPaddingContent()))
}

/** A Java lambda as the Kotlin function type its caller expects (an erased cast; a typed one would check arity). */
@Suppress("UNCHECKED_CAST")
private fun <T> erased(lambda: Any): T = lambda as T
