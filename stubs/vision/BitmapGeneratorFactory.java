/*
 * Stand-in (ML Kit is not served): ML Kit vision's bitmap generator factory; it keeps what it is
 * built from.
 */
package vision;

public final class BitmapGeneratorFactory {
    public final BitmapSourceFactory sources;
    public final execution.ExecutionContext executionContext;
    public final YuvConverter converter;

    public BitmapGeneratorFactory(BitmapSourceFactory sources, execution.ExecutionContext executionContext, YuvConverter converter) {
        this.sources = sources;
        this.executionContext = executionContext;
        this.converter = converter;
    }
}
