/*
 * Stand-in (ML Kit is not served): ML Kit vision's pipeline provider; it keeps what it is built
 * from.
 */
package vision;

public final class PipelineProvider {
    public final InfoCollector collector;
    public final RemotePipeline remote;

    public PipelineProvider(InfoCollector collector, RemotePipeline remote) {
        this.collector = collector;
        this.remote = remote;
    }
}
