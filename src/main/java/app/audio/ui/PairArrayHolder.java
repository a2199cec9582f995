/*
 * The entries of an immutable map kept as one array of alternating keys and values; size counts
 * the pairs.
 */
package app.audio.ui;

public final class PairArrayHolder {
    public final Object[] keysAndValues;
    public final int size;

    public PairArrayHolder(Object[] keysAndValues, int size) {
        this.keysAndValues = keysAndValues;
        this.size = size;
    }
}
