package androidx.compose.material3

/** Adapter for material3 ColorScheme: holds the real one; colours come back as packed longs. */
class l_2(@JvmField val real: ColorScheme) {
    /** q = primary */
    fun q(): Long = real.primary.value.toLong()

    /** u = surface */
    fun u(): Long = real.surface.value.toLong()
}
