package runtime

import androidx.compose.runtime.Composer

/** Adapter for SkippableUpdater: box() is the real (boxed) SkippableUpdater over the same composer. */
class SkippableUpdater(private val composer: Composer) {
    fun box(): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)
}
