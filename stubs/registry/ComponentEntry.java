/*
 * Stand-in (ML Kit is not served): ML Kit common's registration of a component type with a lazy
 * provider of it; it keeps what it is built from.
 */
package registry;

import com.google.firebase.inject.Provider;

public final class ComponentEntry {
    public final Class type;
    public final Provider provider;

    public ComponentEntry(Class type, Provider provider) {
        this.type = type;
        this.provider = provider;
    }
}
