/*
 * Theme attribute lookups (Material's MaterialAttributes) and the lenient "%s" message formatting
 * (Guava's Strings.lenientFormat) the index checks and theme helpers in AudioScreens.kt use.
 */
package app.audio.ui

import android.content.Context
import android.util.TypedValue
import com.google.android.material.resources.MaterialAttributes
import com.google.common.base.Strings

object SupportUtils {
    /** The attribute's value in the context's theme, or null when the theme does not set it. */
    @JvmStatic
    fun resolveAttribute(context: Context, attributeResId: Int): TypedValue? =
        MaterialAttributes.resolve(context, attributeResId)

    /** As resolveAttribute, but a missing attribute throws, naming the component that needs it. */
    @JvmStatic
    fun resolveAttributeOrThrow(attributeResId: Int, context: Context, componentName: String): TypedValue =
        MaterialAttributes.resolveTypedValueOrThrow(context, attributeResId, componentName)

    @JvmStatic
    fun formatMessage(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)

    @JvmStatic
    fun lenientFormat(template: String?, vararg args: Any?): String = Strings.lenientFormat(template, *args)
}
