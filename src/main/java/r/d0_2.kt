package r

import androidx.compose.foundation.layout.PaddingValues

/** Adapter for PaddingValues a Scaffold hands its content: is-a real PaddingValues (all members delegated). */
interface d0_2 : PaddingValues {
    companion object {
        @JvmStatic
        fun of(real: PaddingValues): d0_2 = real as? d0_2 ?: Adapter(real)
    }

    private class Adapter(real: PaddingValues) : d0_2, PaddingValues by real
}
