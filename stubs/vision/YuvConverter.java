/*
 * Stand-in (ML Kit is not served): ML Kit vision's YUV image converter.
 */
package vision;

public final class YuvConverter {
}
