/*
 * Stand-in (ML Kit is not served): the component type ML Kit registers by default.
 */
package registry;

public final class DefaultComponent {
    private DefaultComponent() {
    }
}
