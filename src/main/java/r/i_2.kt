@file:JvmName("i_2")

package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

// Adapter for Arrangement getters: a = Arrangement, b = Top, g(dp) = spacedBy(dp), a() = SpaceBetween.

@JvmField val a = d_2(Arrangement)

@JvmField val b = b_2(Arrangement.Top)

fun g(space: Float) = g_2(Arrangement.spacedBy(space.dp))

fun a() = c_2(Arrangement.SpaceBetween)
