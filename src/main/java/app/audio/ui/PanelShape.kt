package app.audio.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** The intro and translation panels' shape: corners rounded by 12 dp. */
object PanelShape {
    @JvmField val value = o.h0_2(RoundedCornerShape(12.dp))
}
