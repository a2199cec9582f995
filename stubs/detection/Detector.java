/*
 * Stand-in (ML Kit is not served): an ML Kit detector.
 */
package detection;

public final class Detector {
}
