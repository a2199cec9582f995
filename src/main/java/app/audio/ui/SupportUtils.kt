/*
 * Theme attribute lookups and the lenient "%s" message formatting (Guava's) that the index checks
 * and theme helpers in AudioScreens.kt use.
 */
package app.audio.ui

import android.content.Context
import android.util.TypedValue
import com.google.common.base.Strings

object SupportUtils {
    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    @JvmStatic
    fun resolveAttribute(context: Context, attributeResId: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attributeResId, value, true)) value else null
    }

    /** As resolveAttribute, but a missing attribute throws, naming the component that needs it. */
    @JvmStatic
    fun resolveAttributeOrThrow(attributeResId: Int, context: Context, componentName: String?): TypedValue =
        resolveAttribute(context, attributeResId) ?: throw IllegalArgumentException(
            "$componentName requires a value for the ${context.resources.getResourceName(attributeResId)} " +
                "attribute to be set in your app theme. You can either set the attribute in your theme or " +
                "update your theme to inherit from Theme.MaterialComponents (or a descendant).")

    @JvmStatic
    fun formatMessage(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
