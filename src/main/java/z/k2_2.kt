package z

import androidx.compose.runtime.Composer

/** Adapter for SkippableUpdater: b = constructor-impl (the composer), a = box-impl (the real, boxed SkippableUpdater). */
object k2_2 {
    @JvmStatic fun b(composer: Composer): Composer = composer

    @JvmStatic fun a(composer: Composer): Any = runtime.SkippableUpdater(composer).box()
}
