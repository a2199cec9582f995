package r

import androidx.compose.foundation.layout.PaddingValues

/** Adapter for PaddingValues of a button's content: is-a real PaddingValues (all members delegated). */
interface e0_2 : PaddingValues {
    companion object {
        @JvmStatic
        fun of(real: PaddingValues): e0_2 = real as? e0_2 ?: Adapter(real)
    }

    private class Adapter(real: PaddingValues) : e0_2, PaddingValues by real
}
