package app.audio.ui

import android.graphics.Path
import androidx.core.graphics.PathParser

/** The name AudioScreens.kt uses for androidx.core's PathParser. */
object PathUtils {
    fun parsePath(pathData: String): Path = PathParser.createPathFromPathData(pathData)
}
