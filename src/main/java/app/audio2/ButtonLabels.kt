package app.audio2

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The fixed button contents IntroScreen takes ready-made (the compiler's composable singletons):
 * the two language buttons (Russian first, as their click handlers order them) and Stop.
 */
object ButtonLabels {
    private val topFirst = composableLambdaInstance(-1270402551, false, ButtonContent("RU", 0).asRowContent())
    private val topSecond = composableLambdaInstance(1543522368, false, ButtonContent("EN", 1).asRowContent())
    private val stop = composableLambdaInstance(-412296345, false, ButtonContent("\u25A0", 0).asRowContent())

    @JvmStatic fun topFirstLabel(): Any = topFirst

    @JvmStatic fun topSecondLabel(): Any = topSecond

    @JvmStatic fun stopLabel(): Any = stop
}
