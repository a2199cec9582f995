/*
 * Theme attribute lookups and the lenient "%s" message formatting the index checks and theme
 * helpers in AudioScreens.kt use.
 */
package app.audio.ui

import android.content.Context
import android.util.TypedValue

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
    fun formatMessage(template: String?, vararg args: Any?): String = lenientFormat(template, *args)

    /**
     * Puts each argument in place of the next "%s" of the template; arguments left over are
     * appended in square brackets, and "%s" left over stay as they are.
     */
    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val builder = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var used = 0
        while (used < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            builder.append(text, start, at).append(args[used++])
            start = at + 2
        }
        builder.append(text, start, text.length)
        if (used < args.size) {
            builder.append(args.drop(used).joinToString(", ", " [", "]"))
        }
        return builder.toString()
    }
}
