package offsets;

/** A small value built from an int (not identified; SignatureVerifier keeps two of them). */
public final class OffsetSelector {
    public final int value;

    public OffsetSelector(int value) {
        this.value = value;
    }
}
