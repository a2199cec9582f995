package interaction;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** Adapter for foundation's MutableInteractionSource under a readable name: holds the real one. */
public final class InteractionChannel {
    public final MutableInteractionSource real;

    public InteractionChannel(MutableInteractionSource real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InteractionChannel && ((InteractionChannel) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
