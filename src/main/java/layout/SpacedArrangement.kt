package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Adapter for Arrangement.SpacedAligned: new SpacedArrangement(8) = Arrangement.spacedBy(8.dp). */
class SpacedArrangement(space: Int) : Arrangement.Vertical by Arrangement.spacedBy(space.dp)
