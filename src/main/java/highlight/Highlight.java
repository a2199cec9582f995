package highlight;

/** Adapter for foundation's Indication under a readable name. */
public interface Highlight extends androidx.compose.foundation.Indication {
}
