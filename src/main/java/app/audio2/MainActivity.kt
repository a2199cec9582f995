package app.audio2

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

/** The launcher: the main screen (SettingsScreen through AudioScreenContent) over MainScreenViewModel. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = ViewModelProvider(this)[MainScreenViewModel::class.java]
        viewModel.audioPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let(viewModel::pickAudio) }
        setContent(content = composableContent(AudioScreenContent(viewModel, 0, 0)))
    }
}

/** AudioScreenContent is the compiled form of a `@Composable () -> Unit`: a Function2 of composer and flags. */
@Suppress("UNCHECKED_CAST")
private fun <T> composableContent(content: Any): T = content as T
