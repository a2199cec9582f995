package interaction

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * Adapter for factory of Modifier.clickable(enabled, onClickLabel, role, onClick) as
 * ComposedModifierKt.composed receives it: invoked on the composer, it gives the real clickable. role is
 * typed Any? so that Java can call the constructor (a Role parameter would hide it).
 */
class ClickableFactory(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Any?,
    private val onClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        modifier.clickable(enabled, onClickLabel, role as Role?, onClick)
}
