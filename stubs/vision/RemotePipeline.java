/*
 * Stand-in (ML Kit is not served): ML Kit vision's pipeline for a remote model; it keeps what it is
 * built from.
 */
package vision;

import android.content.Context;

public final class RemotePipeline {
    public final model.ModelConfig config;
    public final Context context;
    public final YuvConverter converter;
    public final BitmapSourceFactory sources;
    public final execution.ExecutionContext executionContext;
    public final model.RemoteModelStore store;

    public RemotePipeline(model.ModelConfig config, Context context, YuvConverter converter, BitmapSourceFactory sources, execution.ExecutionContext executionContext, model.RemoteModelStore store) {
        this.config = config;
        this.context = context;
        this.converter = converter;
        this.sources = sources;
        this.executionContext = executionContext;
        this.store = store;
    }
}
