/*
 * Presents a PairArrayHolder's interleaved key/value array as a read-only indexed list of
 * immutable map entries, reading the holder's size and array afresh on every call.
 */
package app.audio.ui;

import java.util.AbstractMap;

import com.google.common.base.Preconditions;

public final class ImmutableEntryList extends AbstractIndexedList {

    public final PairArrayHolder storage;

    public ImmutableEntryList(PairArrayHolder holder) {
        this.storage = holder;
    }

    @Override
    public final Object get(int index) {
        PairArrayHolder holder = this.storage;
        Preconditions.checkElementIndex(index, holder.size);
        // Pair n sits at slots 2n and 2n+1, so index 3 reads slots 6 and 7. The getClass calls
        // throw if either the key or the value is null.
        int keyIndex = index + index;
        Object key = holder.keysAndValues[keyIndex];
        key.getClass();
        Object value = holder.keysAndValues[keyIndex + 1];
        value.getClass();
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.storage.size;
    }
}
