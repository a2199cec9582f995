/*
 * Stand-in (ML Kit is not served): ML Kit vision's pipeline; it keeps what it is built from.
 */
package vision;

import com.google.firebase.inject.Provider;

public final class VisionPipeline {
    public final Provider pipelines;
    public final BitmapGeneratorFactory generators;
    public final YuvConverter converter;
    public final BitmapSourceFactory sources;
    public final model.ModelRuntime runtime;
    public final InputCache cache;
    public final model.ModelLoader loader;

    public VisionPipeline(Provider pipelines, BitmapGeneratorFactory generators, YuvConverter converter, BitmapSourceFactory sources, model.ModelRuntime runtime, InputCache cache, model.ModelLoader loader) {
        this.pipelines = pipelines;
        this.generators = generators;
        this.converter = converter;
        this.sources = sources;
        this.runtime = runtime;
        this.cache = cache;
        this.loader = loader;
    }
}
