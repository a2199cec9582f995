/*
 * Settings of a HandlerComposite: enabled adds its ContextHandler.
 */
package app.util;

public final class HandlerConfig {
    public final boolean enabled;

    public HandlerConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
