@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

// Adapter for PaddingKt + SpacerKt statics.

/** b = Spacer(Modifier) */
@Composable
fun b(modifier: modifiers.Modifier) = Spacer(modifier.unwrap())

/** d = Modifier.padding(all) */
fun d(modifier: modifiers.Modifier, all: Float): k0.m_2 = k0.m_2.wrap(modifier.unwrap().padding(all.dp))

/** e = Modifier.padding(horizontal, vertical) */
fun e(modifier: modifiers.Modifier, horizontal: Float, vertical: Float): k0.m_2 =
    k0.m_2.wrap(modifier.unwrap().padding(horizontal.dp, vertical.dp))

/** a = PaddingValues(horizontal, vertical) */
fun a(horizontal: Float, vertical: Float): r.e0_2 = r.e0_2.of(PaddingValues(horizontal.dp, vertical.dp))

/** c = Modifier.padding(paddingValues) */
fun c(modifier: modifiers.Modifier, padding: PaddingValues): k0.m_2 = k0.m_2.wrap(modifier.unwrap().padding(padding))

/** f = Modifier.padding(vertical = x) */
fun f(modifier: modifiers.Modifier, vertical: Float): k0.m_2 = k0.m_2.wrap(modifier.unwrap().padding(vertical = vertical.dp))
