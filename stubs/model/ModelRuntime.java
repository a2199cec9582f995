/*
 * Stand-in (ML Kit is not served): ML Kit common's model runtime, which resolves the ModelRegistry
 * lazily; it keeps what it is built from.
 */
package model;

import com.google.firebase.inject.Provider;

public final class ModelRuntime {
    public final Provider registry;

    public ModelRuntime(Provider registry) {
        this.registry = registry;
    }
}
