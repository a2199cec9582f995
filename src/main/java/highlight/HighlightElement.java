package highlight;

/**
 * Adapter for foundation's indication factory (IndicationKt$indication$2): the indication and the
 * interaction source that Modifier.indication gets (app.audio.ui.ModifierChains.chain applies it).
 */
public final class HighlightElement {
    public final ripple.RippleEffect indication;
    public final interaction.InteractionChannel source;

    public HighlightElement(ripple.RippleEffect indication, int unused, interaction.InteractionChannel source) {
        this.indication = indication;
        this.source = source;
    }
}
