/*
 * The actions of AudioToolsScreen's buttons and the small state helpers the audio jobs share under
 * the name AudioScreens. Each action does nothing useful without a picked file; otherwise it marks
 * the job busy, shows a status and launches the job on the screen's scope.
 */
package app.audio.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import app.audio.AudioFormat
import app.audio2.ConvertAudioTask
import app.audio2.NoiseReduceTask
import app.audio2.NormalizeAudioEffect
import app.audio2.SplitStarter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AudioScreens {
    @JvmStatic fun readPartCount(partCount: State<Int>): Int = partCount.value
    @JvmStatic fun readNormalizeEnabled(busy: State<Boolean>): Boolean = busy.value
    @JvmStatic fun readReduceNoiseEnabled(busy: State<Boolean>): Boolean = busy.value
    @JvmStatic fun setConvertEnabled(busy: MutableState<Boolean>, value: Boolean) { busy.value = value }
    @JvmStatic fun setNormalizeEnabled(busy: MutableState<Boolean>, value: Boolean) { busy.value = value }
    @JvmStatic fun setReduceNoiseEnabled(busy: MutableState<Boolean>, value: Boolean) { busy.value = value }
    @JvmStatic fun setSplitEnabled(busy: MutableState<Boolean>, value: Boolean) { busy.value = value }
    @JvmStatic fun isNormalizing(busy: State<Boolean>): Boolean = busy.value
    @JvmStatic fun isReducingNoise(busy: State<Boolean>): Boolean = busy.value
    @JvmStatic fun elapsedMillis(elapsed: State<Long>): Long = elapsed.value
}

internal fun splitAudio(
    scope: CoroutineScope, uri: MutableState<Uri?>, status: MutableState<String>, busy: MutableState<Boolean>,
    context: Context, partCount: MutableState<Int>
) {
    // The parts take the picked file's own name (the uri's last path segment), not the label shown for it.
    SplitStarter(scope, uri, status, busy, context, mutableStateOf(uri.value?.lastPathSegment ?: ""), partCount).invoke()
}

internal fun convertAudio(
    isEnglish: Boolean, scope: CoroutineScope, uri: MutableState<Uri?>, format: MutableState<String>,
    busy: MutableState<Boolean>, status: MutableState<String>, context: Context
) {
    val picked = uri.value ?: return
    AudioScreens.setConvertEnabled(busy, true)
    status.value = if (isEnglish) "Converting audio..." else "Конвертация аудио..."
    scope.launch { ConvertAudioTask(context, picked, AudioFormat.valueOf(format.value), isEnglish, status, busy) }
}

internal fun normalizeAudio(
    isEnglish: Boolean, scope: CoroutineScope, uri: MutableState<Uri?>, busy: MutableState<Boolean>,
    status: MutableState<String>, context: Context
) {
    NormalizeAudioEffect(isEnglish, scope, uri, busy, status, context).invoke()
}

internal fun reduceNoise(
    isEnglish: Boolean, scope: CoroutineScope, uri: MutableState<Uri?>, busy: MutableState<Boolean>,
    elapsedSeconds: MutableState<Long>, status: MutableState<String>, context: Context
) {
    val picked = uri.value ?: return
    elapsedSeconds.value = 0L
    AudioScreens.setSplitEnabled(busy, true)
    status.value = if (isEnglish) "Reducing noise..." else "Шумоподавление..."
    scope.launch { NoiseReduceTask(context, picked, isEnglish, status, busy)() }
}
