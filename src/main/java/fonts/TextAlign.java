package fonts;

/** Adapter for the shrunk TextAlign under its readable name: the same adapter as s1.l_2. */
public final class TextAlign extends s1.l_2 {
    public TextAlign(int value) {
        super(value);
    }
}
