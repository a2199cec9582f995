/*
 * Stand-in (ML Kit is not served): ML Kit vision's bitmap source factory; it keeps what it is built
 * from.
 */
package vision;

public final class BitmapSourceFactory {
    public final shared.ContextHandle handle;
    public final FrameSource frames;
    public final YuvConverter converter;
    public final execution.ExecutionContext executionContext;

    public BitmapSourceFactory(shared.ContextHandle handle, FrameSource frames, YuvConverter converter, execution.ExecutionContext executionContext) {
        this.handle = handle;
        this.frames = frames;
        this.converter = converter;
        this.executionContext = executionContext;
    }
}
