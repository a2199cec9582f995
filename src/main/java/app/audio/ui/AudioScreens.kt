/*
 * Holds free-standing helpers and one Compose screen for audio tools. resolveThemeInterpolator
 * reads a theme attribute and builds an interpolator from a cubic-bezier(...) or path(...) string,
 * using isFunctionCall to pick the form and parseControlPoint to check each bezier value; any
 * other string is loaded as an interpolator resource. The index checks throw
 * IndexOutOfBoundsException for bad element or position indexes, getting message text from
 * SupportUtils directly or through badPositionIndex and positionIndexMessage. AudioToolsScreen
 * keeps its state in remembered MutableState holders, switches among split, convert and filter
 * tabs, and passes those holders to splitAudio, convertAudio, normalizeAudio and reduceNoise. The
 * rest are small conversions for colors, KClass objects, map capacities and a path-plus-query
 * string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.audio.ui

import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.animation.PathInterpolatorCompat
import java.util.Collections
import java.util.LinkedHashMap
import java.util.regex.Pattern
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import okhttp3.HttpUrl
import androidx.compose.ui.graphics.Color as UiColor

/**
 * Returns the attribute's data only when it resolved to a decimal integer (TYPE_INT_DEC); an
 * unresolved attribute, or one of any other type such as a hex integer or a dimension, gives
 * defaultValue.
 */
public fun resolveInteger(context: Context, attributeResId: Int, defaultValue: Int): Int {
    val value: TypedValue? = SupportUtils.resolveAttribute(context, attributeResId)
    return if (value != null && value.type == TypedValue.TYPE_INT_DEC) value.data else defaultValue
}

/**
 * The fallback is used only when the theme does not define easingAttr; a defined attribute of a
 * non-string type throws instead of falling back.
 */
public fun resolveThemeInterpolator(
    context: Context, easingAttr: Int, fallbackInterpolator: Interpolator
): TimeInterpolator {
    val typedValue = TypedValue()
    // With resolveRefs set to true, a reference to an interpolator resource resolves to a string
    // value whose resourceId names that resource, which the final line then loads.
    if (!context.theme.resolveAttribute(easingAttr, typedValue, true)) {
        return fallbackInterpolator
    }
    if (typedValue.type != TypedValue.TYPE_STRING) {
        throw IllegalArgumentException("Motion easing theme attribute must be an @interpolator " +
            "resource for ?attr/motionEasing*Interpolator attributes or a string " +
            "for ?attr/motionEasing* attributes.")
    }
    // The string is tested against the two function-call forms; anything else is treated as a
    // resource path and goes to loadInterpolator.
    val easingString: String = (typedValue.string as CharSequence?).toString()
    if (isFunctionCall(easingString, "cubic-bezier") || isFunctionCall(easingString, "path")) {
        val interpolator: Interpolator
        if (isFunctionCall(easingString, "cubic-bezier")) {
            // Java split semantics: trailing empty parts are dropped
            val cubicBezierPoints: Array<String> =
                Pattern.compile(",").split(easingString.substring(13, easingString.length - 1))
            // Because trailing empty parts are dropped, "cubic-bezier(0.2,0,0,)" yields three
            // parts and is rejected here, not in parseControlPoint.
            if (cubicBezierPoints.size != 4) {
                throw IllegalArgumentException("Motion easing theme attribute must have 4 control " +
                    "points if using bezier curve format; instead got: " +
                    cubicBezierPoints.size)
            }
            // The four values are passed in order as x1, y1, x2, y2 of a cubic curve from (0,0) to
            // (1,1); each must pass parseControlPoint's 0..1 range check or the call throws.
            interpolator = PathInterpolatorCompat.create(
                parseControlPoint(cubicBezierPoints, 0), parseControlPoint(cubicBezierPoints, 1),
                parseControlPoint(cubicBezierPoints, 2), parseControlPoint(cubicBezierPoints, 3))
        } else {
            if (!isFunctionCall(easingString, "path")) {
                throw IllegalArgumentException("Invalid motion easing type: $easingString")
            }
            // The offset 5 is the length of "path(", so "path(M0,0 L1,1)" passes "M0,0 L1,1" to
            // PathUtils.parsePath.
            interpolator = PathInterpolatorCompat.create(
                PathUtils.parsePath(easingString.substring(5, easingString.length - 1)))
        }
        return interpolator
    }
    return AnimationUtils.loadInterpolator(context, typedValue.resourceId)
}

/**
 * Keeps only the first entry in iteration order, which for a LinkedHashMap is the earliest
 * inserted, and returns an immutable one-entry map. An empty map makes next() throw
 * NoSuchElementException, so callers must pass at least one entry.
 */
public fun <K, V> toSingletonMap(map: LinkedHashMap<K, V>): Map<K, V> {
    val entry = map.entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}

/**
 * Accepts 0 <= index < size and returns silently. For example, index 3 with size 3 fails with the
 * "must be less than size" message, and index -1 gets the "must not be negative" message whatever
 * the size.
 */
public fun checkElementIndex(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        // A negative size with a non-negative index is reported as IllegalArgumentException rather
        // than IndexOutOfBoundsException.
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = SupportUtils.formatMessage("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = SupportUtils.formatMessage("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * Valid ranges satisfy 0 <= start <= end <= size, so an empty range with start == end == size
 * passes.
 */
public fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    SupportUtils.formatMessage("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    badPositionIndex(end, size, "end index")
                }
            } else {
                badPositionIndex(start, size, "start index")
            })
    }
}

/**
 * Builds the text for a position index that is already known to be invalid; a negative index wins
 * over a negative size, and a negative size with a non-negative index throws
 * IllegalArgumentException.
 */
public fun badPositionIndex(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return SupportUtils.formatMessage("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return SupportUtils.formatMessage("%s (%s) must not be greater than size (%s)", desc, index, size)
}

/**
 * Same decision order and rules as checkElementIndex, but the messages are built with
 * SupportUtils.lenientFormat instead of formatMessage.
 */
public fun checkElementIndexInRange(index: Int, size: Int) {
    if (index >= 0 && index < size) {
        return
    }
    val message: String
    if (index >= 0) {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        }
        message = SupportUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
    } else {
        message = SupportUtils.lenientFormat("%s (%s) must not be negative", "index", index)
    }
    throw IndexOutOfBoundsException(message)
}

/**
 * A position may equal size, unlike an element index: with size 3, index 3 passes here but index 4
 * throws.
 */
public fun checkPositionIndex(index: Int, size: Int) {
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException(positionIndexMessage(index, size, "index"))
    }
}

/**
 * Same accepted range and message order as checkPositionIndexes, using positionIndexMessage and
 * lenientFormat for the text.
 */
public fun checkPositionRange(start: Int, end: Int, size: Int) {
    if (start < 0 || end < start || end > size) {
        throw IndexOutOfBoundsException(
            if (start >= 0 && start <= size) {
                if (end >= 0 && end <= size) {
                    SupportUtils.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
                } else {
                    positionIndexMessage(end, size, "end index")
                }
            } else {
                positionIndexMessage(start, size, "start index")
            })
    }
}

/**
 * Counterpart of badPositionIndex built with lenientFormat; index < 0 is checked first, so a
 * negative size is only rejected when the index is non-negative.
 */
public fun positionIndexMessage(index: Int, size: Int, desc: String): String {
    if (index < 0) {
        return SupportUtils.lenientFormat("%s (%s) must not be negative", desc, index)
    }
    if (size < 0) {
        throw IllegalArgumentException("negative size: $size")
    }
    return SupportUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}

@Composable
public fun AudioToolsScreen(onBack: () -> Unit, isEnglish: Boolean) {
    // Every holder uses remember, not rememberSaveable, so tab choice, picked files and status
    // text reset when the composable leaves composition or the activity is recreated.
    val selectedTab = remember { mutableStateOf(0) }
    val splitUri = remember { mutableStateOf<Uri?>(null) }
    val splitFileLabel = remember { mutableStateOf("") }
    val convertUri = remember { mutableStateOf<Uri?>(null) }
    val convertFileName = remember { mutableStateOf("") }
    val isConverting = remember { mutableStateOf(false) }
    val convertStatus = remember { mutableStateOf("") }
    val filterUri = remember { mutableStateOf<Uri?>(null) }
    val filterFileName = remember { mutableStateOf("") }
    val isNormalizing = remember { mutableStateOf(false) }
    val isDenoising = remember { mutableStateOf(false) }
    val filterStatus = remember { mutableStateOf("") }
    val elapsedSeconds = remember { mutableStateOf(0L) }

    // Counts the seconds while a filter is running
    LaunchedEffect(isNormalizing.value, isDenoising.value) {
        if (isNormalizing.value || isDenoising.value) {
            elapsedSeconds.value = 0L
            while (true) {
                delay(1000)
                elapsedSeconds.value += 1
            }
        }
    }

    // Holds one of "MP3", "WAV" or "M4A" as chosen by the format row and is passed as a holder to
    // convertAudio.
    val outputFormat = remember { mutableStateOf("MP3") }
    // Starts at 2 and is changed only by the minus and plus buttons, one step per tap.
    val partCount = remember { mutableStateOf(2) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val splitStatus = remember { mutableStateOf("") }
    val isSplitting = remember { mutableStateOf(false) }

    // A null uri, as when the picker is dismissed, leaves the previous selection and label
    // untouched. The label is the localized prefix plus the uri's last path segment, or just the
    // prefix when there is none.
    val splitPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            splitUri.value = uri
            splitFileLabel.value = (if (isEnglish) "Selected file: "
                else "\u0412\u044b\u0431\u0440\u0430\u043d \u0444\u0430\u0439\u043b: ") + (uri.lastPathSegment ?: "")
        }
    }
    // Picking a new file clears the previous conversion status so old results are not shown next
    // to the new file.
    val convertPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            convertUri.value = uri
            convertFileName.value = uri.lastPathSegment ?: ""
            convertStatus.value = ""
        }
    }
    // Used by both the normalize and the noise buttons; a new pick clears filterStatus.
    val filterPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            filterUri.value = uri
            filterFileName.value = uri.lastPathSegment ?: ""
            filterStatus.value = ""
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(UiColor(0xFFE8F1FA))
            .padding(20.dp)
    ) {
        // Tab bar: each button sets selectedTab to its index and shares the width equally through
        // weight(1f).
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            val labels = if (isEnglish) listOf("Split", "Convert", "Filters")
            else listOf("\u0420\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u044c",
                "\u041a\u043e\u043d\u0432\u0435\u0440\u0442\u0435\u0440",
                "\u0424\u0438\u043b\u044c\u0442\u0440\u044b")
            // Indexed in step with labels, so both lists must keep the same length and order; a
            // fourth label without a fourth icon would throw IndexOutOfBoundsException.
            val icons = listOf("\u2702\ufe0f", "\ud83d\udd04", "\ud83c\udf9a\ufe0f")
            labels.forEachIndexed { index, label ->
                OutlinedButton(
                    onClick = { selectedTab.value = index },
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 8.dp)
                ) {
                    Text("${icons[index]} $label")
                }
            }
        }
        Spacer(Modifier.height(24.dp))

        // Tab 0 is splitting, tab 1 is converting, and any other value shows the filters.
        if (selectedTab.value == 0) {
            // Requests MP3 content only, as the "audio/mpeg" MIME type.
            Button(
                onClick = { splitPicker.launch("audio/mpeg") },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(if (isEnglish) "Choose an MP3 file"
                    else "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0444\u0430\u0439\u043b MP3")
            }
            if (splitFileLabel.value.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(splitFileLabel.value, style = MaterialTheme.typography.bodySmall)
            }
            Spacer(Modifier.height(20.dp))
            Text(
                (if (isEnglish) "Number of parts: "
                    else "\u041a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0447\u0430\u0441\u0442\u0435\u0439: ") + partCount.value,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                OutlinedButton(onClick = { partCount.value = (partCount.value - 1).coerceAtLeast(2) }, modifier = Modifier.weight(1f)) {
                    Text("\u2212")
                }
                OutlinedButton(onClick = { partCount.value += 1 }, modifier = Modifier.weight(1f)) {
                    Text("+")
                }
            }
            Spacer(Modifier.height(24.dp))
            // The holders are passed as objects, not values, so splitAudio can read the chosen uri
            // and part count and write status and busy state that this screen then shows. The
            // button is disabled and shows a spinner while isSplitting is true.
            Button(
                onClick = {
                    splitAudio(scope, splitUri, splitStatus, isSplitting, context, partCount)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isSplitting.value
            ) {
                if (isSplitting.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                    Text(if (isEnglish) "Split" else "\u0420\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u044c")
                }
            }
            if (splitStatus.value.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    splitStatus.value,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(24.dp))
            Text(
                if (isEnglish) "How to use"
                else "\u041a\u0430\u043a \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f",
                color = UiColor.Black,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            Text(
                if (isEnglish) "1. Choose an MP3 file.\n2. Set the number of parts using the \u2212 and + buttons.\n3. Tap \u201cSplit\u201d and wait for processing to finish.\n4. Find the files in the Music/Whisper Splitter folder.\n5. More parts mean shorter audio files.\n6. The original file will remain unchanged."
                else "1. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0444\u0430\u0439\u043b MP3.\n2. \u0423\u043a\u0430\u0436\u0438\u0442\u0435 \u043a\u043e\u043b\u0438\u0447\u0435\u0441\u0442\u0432\u043e \u0447\u0430\u0441\u0442\u0435\u0439 \u043a\u043d\u043e\u043f\u043a\u0430\u043c\u0438 \u2212 \u0438 +.\n3. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u0420\u0430\u0437\u0434\u0435\u043b\u0438\u0442\u044c\u00bb \u0438 \u0434\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f.\n4. \u041d\u0430\u0439\u0434\u0438\u0442\u0435 \u0444\u0430\u0439\u043b\u044b \u0432 \u043f\u0430\u043f\u043a\u0435 Music/Whisper Splitter.\n5. \u0427\u0435\u043c \u0431\u043e\u043b\u044c\u0448\u0435 \u0447\u0430\u0441\u0442\u0435\u0439, \u0442\u0435\u043c \u043a\u043e\u0440\u043e\u0447\u0435 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b\u044b.\n6. \u0418\u0441\u0445\u043e\u0434\u043d\u044b\u0439 \u0444\u0430\u0439\u043b \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f \u0431\u0435\u0437 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0439.",
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
        } else if (selectedTab.value == 1) {
            Text(
                if (isEnglish) "Audio converter"
                else "\u041a\u043e\u043d\u0432\u0435\u0440\u0442\u0435\u0440 \u0430\u0443\u0434\u0438\u043e",
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(12.dp))
            // Choosing another file is blocked while a conversion runs, so the uri in use is not
            // replaced mid-job.
            OutlinedButton(
                onClick = { convertPicker.launch("audio/*") },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isConverting.value
            ) {
                Text(if (isEnglish) "Choose an audio file"
                    else "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b")
            }
            if (convertFileName.value.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    (if (isEnglish) "Selected file: "
                        else "\u0412\u044b\u0431\u0440\u0430\u043d \u0444\u0430\u0439\u043b: ") + convertFileName.value,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(
                if (isEnglish) "Output format"
                else "\u0424\u043e\u0440\u043c\u0430\u0442 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442\u0430",
                style = MaterialTheme.typography.titleSmall
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                for (format in listOf("MP3", "WAV", "M4A")) {
                    // The selected format is drawn as a filled Button and the others as outlined
                    // ones; all three are disabled during a conversion.
                    if (outputFormat.value == format) {
                        Button(
                            onClick = { outputFormat.value = format },
                            modifier = Modifier.weight(1f),
                            enabled = !isConverting.value
                        ) {
                            Text(format)
                        }
                    } else {
                        OutlinedButton(
                            onClick = { outputFormat.value = format },
                            modifier = Modifier.weight(1f),
                            enabled = !isConverting.value
                        ) {
                            Text(format)
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            // Enabled only once a file has been picked and no conversion is running.
            Button(
                onClick = {
                    convertAudio(isEnglish, scope, convertUri, outputFormat, isConverting, convertStatus, context)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = convertUri.value != null && !isConverting.value
            ) {
                if (isConverting.value) {
                    CircularProgressIndicator(modifier = Modifier.size(20.dp))
                } else {
                    Text(if (isEnglish) "Convert"
                        else "\u041a\u043e\u043d\u0432\u0435\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c")
                }
            }
            if (convertStatus.value.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                Text(
                    convertStatus.value,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(24.dp))
            Text(
                if (isEnglish) "How to use"
                else "\u041a\u0430\u043a \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f",
                color = UiColor.Black,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            Text(
                if (isEnglish) "1. Choose an audio file.\n2. Select MP3, WAV, or M4A format.\n3. Tap \u201cConvert\u201d and wait for processing to finish.\n4. Find the result in the Music/Whisper Converter folder.\n5. MP3 files are usually smaller; WAV stores uncompressed audio.\n6. A new file will be created, and the original will remain unchanged."
                else "1. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b.\n2. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0444\u043e\u0440\u043c\u0430\u0442 MP3, WAV \u0438\u043b\u0438 M4A.\n3. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041a\u043e\u043d\u0432\u0435\u0440\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c\u00bb \u0438 \u0434\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f.\n4. \u041d\u0430\u0439\u0434\u0438\u0442\u0435 \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u0432 \u043f\u0430\u043f\u043a\u0435 Music/Whisper Converter.\n5. \u0424\u0430\u0439\u043b\u044b MP3 \u043e\u0431\u044b\u0447\u043d\u043e \u043c\u0435\u043d\u044c\u0448\u0435; WAV \u0445\u0440\u0430\u043d\u0438\u0442 \u0437\u0432\u0443\u043a \u0431\u0435\u0437 \u0441\u0436\u0430\u0442\u0438\u044f.\n6. \u0411\u0443\u0434\u0435\u0442 \u0441\u043e\u0437\u0434\u0430\u043d \u043d\u043e\u0432\u044b\u0439 \u0444\u0430\u0439\u043b, \u0430 \u0438\u0441\u0445\u043e\u0434\u043d\u044b\u0439 \u043e\u0441\u0442\u0430\u043d\u0435\u0442\u0441\u044f \u0431\u0435\u0437 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0439.",
                color = MaterialTheme.colorScheme.secondary,
                style = MaterialTheme.typography.bodyMedium
            )
        } else {
            Text(
                if (isEnglish) "Audio filters"
                else "\u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430 \u0430\u0443\u0434\u0438\u043e",
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(Modifier.height(12.dp))
            // Disabled only while normalizing; the noise filter's state does not affect this
            // button.
            OutlinedButton(
                onClick = { filterPicker.launch("audio/*") },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isNormalizing.value
            ) {
                Text(if (isEnglish) "Choose an audio file"
                    else "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b")
            }
            // The normalize button appears only after a file has been picked.
            if (filterUri.value != null) {
                Spacer(Modifier.height(8.dp))
                Text(
                    (if (isEnglish) "Selected file: "
                        else "\u0412\u044b\u0431\u0440\u0430\u043d \u0444\u0430\u0439\u043b: ") + filterFileName.value,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
                Spacer(Modifier.height(12.dp))
                Button(
                    onClick = {
                        normalizeAudio(isEnglish, scope, filterUri, isNormalizing, filterStatus, context)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !isNormalizing.value && !isDenoising.value
                ) {
                    // While normalizing the label shows the seconds counted by the LaunchedEffect,
                    // such as "12 s".
                    Text(
                        if (isNormalizing.value) "${elapsedSeconds.value} s"
                        else if (isEnglish) "Normalize"
                        else "\u041d\u043e\u0440\u043c\u0430\u043b\u0438\u0437\u043e\u0432\u0430\u0442\u044c"
                    )
                }
            }
            Spacer(Modifier.height(12.dp))
            // Disabled while either filter is running or when no file has been picked. Unlike
            // normalizeAudio, reduceNoise also receives elapsedSeconds.
            Button(
                onClick = {
                    reduceNoise(isEnglish, scope, filterUri, isDenoising, elapsedSeconds, filterStatus, context)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isNormalizing.value && !isDenoising.value && filterUri.value != null
            ) {
                // While denoising the label shows the shared elapsed counter instead of its text.
                Text(
                    if (isDenoising.value) "${elapsedSeconds.value} s"
                    else if (isEnglish) "Reduce noise"
                    else "\u0423\u0431\u0440\u0430\u0442\u044c \u0448\u0443\u043c"
                )
            }
            if (filterStatus.value.isNotBlank()) {
                Spacer(Modifier.height(12.dp))
                Text(
                    filterStatus.value,
                    color = MaterialTheme.colorScheme.secondary,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            Spacer(Modifier.height(16.dp))
            Text(
                if (isEnglish) "How to use"
                else "\u041a\u0430\u043a \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c\u0441\u044f",
                color = UiColor.Black,
                style = MaterialTheme.typography.titleMedium
            )
            Spacer(Modifier.height(8.dp))
            Text(
                if (isEnglish) "1. Choose an audio file.\n2. Press \u201cNormalize\u201d to even out the audio volume, or \u201cReduce noise\u201d to reduce background noise.\n3. Wait for processing to finish, then listen to the new audio file."
                else "1. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b.\n2. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041d\u043e\u0440\u043c\u0430\u043b\u0438\u0437\u043e\u0432\u0430\u0442\u044c\u00bb, \u0447\u0442\u043e\u0431\u044b \u0432\u044b\u0440\u043e\u0432\u043d\u044f\u0442\u044c \u0433\u0440\u043e\u043c\u043a\u043e\u0441\u0442\u044c, \u0438\u043b\u0438 \u00ab\u0423\u0431\u0440\u0430\u0442\u044c \u0448\u0443\u043c\u00bb, \u0447\u0442\u043e\u0431\u044b \u0443\u043c\u0435\u043d\u044c\u0448\u0438\u0442\u044c \u0444\u043e\u043d\u043e\u0432\u044b\u0439 \u0448\u0443\u043c.\n3. \u0414\u043e\u0436\u0434\u0438\u0442\u0435\u0441\u044c \u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u0438\u044f \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0438, \u0437\u0430\u0442\u0435\u043c \u043f\u0440\u043e\u0441\u043b\u0443\u0448\u0430\u0439\u0442\u0435 \u043d\u043e\u0432\u044b\u0439 \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b.",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(Modifier.height(16.dp))
            Text(
                if (isEnglish) "Note:" else "\u041f\u0440\u0438\u043c\u0435\u0447\u0430\u043d\u0438\u0435:",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                if (isEnglish) " Processing creates a new MP3 file. The original audio remains unchanged."
                else " \u041e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430 \u0441\u043e\u0437\u0434\u0430\u0451\u0442 \u043d\u043e\u0432\u044b\u0439 \u0444\u0430\u0439\u043b MP3. \u0418\u0441\u0445\u043e\u0434\u043d\u043e\u0435 \u0430\u0443\u0434\u0438\u043e \u043e\u0441\u0442\u0430\u0451\u0442\u0441\u044f \u0431\u0435\u0437 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0439.",
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.secondary,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }

        // Takes the leftover height in the column so the Back button sits at the bottom.
        Spacer(Modifier.weight(1f))
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(if (isEnglish) "Back" else "\u041d\u0430\u0437\u0430\u0434")
        }
    }
}

/**
 * Resolves the color attribute against the view's context, passing the view's canonical class name
 * to resolveAttributeOrThrow. A non-zero resourceId means the attribute points to a color
 * resource, which ContextCompat looks up; otherwise the literal color stored in data is returned.
 */
public fun getColor(view: View, colorAttributeResId: Int): Int {
    val context = view.context
    val value: TypedValue = SupportUtils.resolveAttributeOrThrow(
        colorAttributeResId, view.context, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    return if (resourceId != 0) {
        ContextCompat.getColor(context, resourceId)
    } else {
        value.data
    }
}

/**
 * Works only for KClass objects that implement ClassBasedDeclarationContainer; any other
 * implementation makes the cast throw ClassCastException. For Int::class the result is the
 * primitive int class.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Any> KClass<T>.toJavaClass(): Class<T> {
    return (this as ClassBasedDeclarationContainer).jClass as Class<T>
}

/**
 * Returns the boxed wrapper for primitive classes and the class itself otherwise, so Int::class
 * maps from "int" to java.lang.Integer while String::class is returned as is.
 */
@Suppress("UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public fun <T : Any> KClass<T>.toJavaObjectType(): Class<T> {
    val thisJClass = (this as ClassBasedDeclarationContainer).jClass
    if (!thisJClass.isPrimitive) {
        return thisJClass as Class<T>
    }
    return when (thisJClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.javaObjectType
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> thisJClass
    } as Class<T>
}

/**
 * A non-numeric part makes toFloat throw NumberFormatException; a numeric value outside 0..1, such
 * as 1.2, throws IllegalArgumentException, and this check applies to all four values.
 */
public fun parseControlPoint(controlPoints: Array<String>, index: Int): Float {
    val controlPoint: Float = controlPoints[index].toFloat()
    if (controlPoint < 0.0f || controlPoint > 1.0f) {
        throw IllegalArgumentException(
            "Motion easing control point value must be between 0 and 1; instead got: $controlPoint")
    }
    return controlPoint
}

/**
 * When delegate is not a DispatchedContinuation a new CancellableContinuationImpl is built with mode
 * 1. Otherwise the code tries to take the CancellableContinuationImpl held in delegate's reusable
 * slot, reset it and return it, and builds a new one with mode 2 when that fails.
 */
public fun getOrCreateCancellableContinuation(delegate: Continuation<Any?>): CancellableContinuationImpl<Any?> {
    if (delegate !is DispatchedContinuation<*>) {
        return CancellableContinuationImpl(delegate, 1)
    }
    var claimed: CancellableContinuationImpl<Any?>?
    // Claims the reusable continuation held by the dispatched continuation
    while (true) {
        val reusableUpdater = ContinuationStates.reusableUpdater
        val state = reusableUpdater.get(delegate)
        val reusableClaimed = ContinuationStates.reusableClaimed
        // An empty slot is marked with the reusableClaimed marker and nothing is taken, so the
        // method ends by building a new CancellableContinuationImpl.
        if (state == null) {
            reusableUpdater.set(delegate, reusableClaimed)
            claimed = null
            break
        }
        if (state is CancellableContinuationImpl<*>) {
            var swapped: Boolean
            // The compare-and-set is retried only while the slot still holds the same state; if
            // another thread changed it, the outer loop reads the slot again.
            while (true) {
                if (reusableUpdater.compareAndSet(delegate, state, reusableClaimed)) {
                    swapped = true
                    break
                }
                if (reusableUpdater.get(delegate) !== state) {
                    swapped = false
                    break
                }
            }
            if (swapped) {
                @Suppress("UNCHECKED_CAST")
                claimed = state as CancellableContinuationImpl<Any?>
                break
            }
            continue
        }
        // When the slot holds the reusableClaimed marker or a Throwable the outer loop reads
        // again; any other value throws IllegalStateException.
        if (state !== reusableClaimed && state !is Throwable) {
            throw IllegalStateException("Inconsistent state $state")
        }
    }
    if (claimed != null) {
        val stateUpdater = ContinuationStates.stateUpdater
        val state = stateUpdater.get(claimed)
        var reset = true
        // If the taken object's state is completed with a non-null idempotentResume, its child is
        // detached and the object is not returned; otherwise its decision and state fields are reset
        // and it is returned.
        if (ContinuationStates.idempotentResume(state) != null) {
            claimed.detachChild()
            reset = false
        } else {
            ContinuationStates.decisionUpdater.set(claimed, 536870911)
            stateUpdater.set(claimed, ContinuationStates.active)
        }
        if (reset) {
            return claimed
        }
    }
    return CancellableContinuationImpl(delegate, 2)
}

/**
 * Checks only the prefix "name(" and a trailing ")", not what lies between, so "path()" matches
 * and yields an empty argument string.
 */
public fun isFunctionCall(value: String, functionName: String): Boolean {
    return value.startsWith("$functionName(") && value.endsWith(")")
}

/**
 * Scales the overlay's alpha by alphaMultiplier and composites it over the background. For an
 * overlay alpha of 200 and a multiplier of 0.5, round(100.0) gives alpha 100 before compositing.
 */
public fun layer(backgroundColor: Int, overlayColor: Int, alphaMultiplier: Float): Int {
    val multipliedOverlayColor: Int =
        ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaMultiplier))
    return ColorUtils.compositeColors(multipliedOverlayColor, backgroundColor)
}

/**
 * Chooses a capacity that holds expectedSize entries under the HashMap default load factor of
 * 0.75. For example, 12 gives (12 / 0.75 + 1) = 17 and 2 gives 3; negative input is returned
 * unchanged, and from 2^30 upward the result is Integer.MAX_VALUE.
 */
public fun mapCapacity(expectedSize: Int): Int {
    return if (expectedSize < 0) {
        expectedSize
    } else if (expectedSize < 3) {
        expectedSize + 1
    } else if (expectedSize < 1073741824) {
        (expectedSize / 0.75f + 1.0f).toInt()
    } else {
        Integer.MAX_VALUE
    }
}

/**
 * Joins url.encodedPath and url.encodedQuery with "?" only when the query is non-null; a non-null
 * empty query still adds the "?", giving a string ending in "?".
 */
public fun requestPath(url: HttpUrl): String {
    val path: String = url.encodedPath
    val query: String? = url.encodedQuery
    return if (query != null) "$path?$query" else path
}
