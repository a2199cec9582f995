/*
 * Stand-in (ML Kit is not served): ML Kit vision's input info collector.
 */
package vision;

public final class InfoCollector {
}
