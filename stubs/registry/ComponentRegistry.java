/*
 * Stand-in (ML Kit is not served): ML Kit common's registry of the component entries it was given;
 * it keeps what it is built from.
 */
package registry;

import java.util.Set;

public final class ComponentRegistry {
    public final Set entries;

    public ComponentRegistry(Set entries) {
        this.entries = entries;
    }
}
