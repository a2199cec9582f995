/*
 * Stand-in (ML Kit is not served): ML Kit vision's frame source; it keeps what it is built from.
 */
package vision;

public final class FrameSource {
    public final shared.ContextHandle handle;

    public FrameSource(shared.ContextHandle handle) {
        this.handle = handle;
    }
}
