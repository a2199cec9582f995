package app.audio2

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start under Robolectric (README): launches the launcher activity and prints the texts on its screen. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        println(screenTexts(controller.get()).joinToString("\n"))
        controller.pause().stop().destroy()
    }
}

fun SemanticsNode.flatten(): List<SemanticsNode> = listOf(this) + children.flatMap { it.flatten() }

/** Every text of the Compose screen that [activity] shows, in semantics order. */
fun screenTexts(activity: Activity): List<String> {
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
    val root = (content.getChildAt(0) as ComposeView).getChildAt(0) as RootForTest
    return root.semanticsOwner.unmergedRootSemanticsNode.flatten()
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }.orEmpty() }
}
