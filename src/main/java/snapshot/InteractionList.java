package snapshot;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/** Adapter for SnapshotStateList under a readable name: holds a real one (mutableStateListOf()). */
public final class InteractionList {
    public final SnapshotStateList<Object> real = SnapshotStateKt.mutableStateListOf();

    public boolean isEmpty() {
        return real.isEmpty();
    }
}
