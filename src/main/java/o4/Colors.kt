package o4

import androidx.compose.material3.ColorScheme

/** The colour scheme as y_2.a hands it out: b() = the error colour, packed. */
class Colors(@JvmField val real: ColorScheme) {
    fun b(): Long = real.error.value.toLong()
}
