package androidx.compose.material3

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope

/**
 * The slider thumb's interaction collector (SliderDefaults$Thumb$1$1): keeps the presses and drags of
 * the source that are still going on in the list. A suspend block handed to LaunchedEffect.
 */
class j0_2(
    private val source: interaction.InteractionChannel,
    private val interactions: snapshot.InteractionList,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        source.real.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.real.add(interaction)
                is PressInteraction.Release -> interactions.real.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.real.remove(interaction.press)
                is DragInteraction.Start -> interactions.real.add(interaction)
                is DragInteraction.Stop -> interactions.real.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.real.remove(interaction.start)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as (Any?, Any?) -> Any?)(p1, p2)
}
