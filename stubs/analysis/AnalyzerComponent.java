/*
 * Stand-in (ML Kit is not served): the component type ML Kit registers for its analyzer factory.
 */
package analysis;

public final class AnalyzerComponent {
    private AnalyzerComponent() {
    }
}
