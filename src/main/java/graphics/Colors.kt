package graphics

import androidx.compose.ui.graphics.Color

/** Adapter for a colour constant: descriptionColor = Color.Gray (as the packed long). */
object Colors {
    @JvmField
    val descriptionColor: Long = Color.Gray.value.toLong()
}
