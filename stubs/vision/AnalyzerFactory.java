/*
 * Stand-in (ML Kit is not served): ML Kit vision's analyzer factory; it keeps what it is built
 * from.
 */
package vision;

public final class AnalyzerFactory {
    public final PipelineProvider pipelines;
    public final InputCache cache;

    public AnalyzerFactory(PipelineProvider pipelines, InputCache cache) {
        this.pipelines = pipelines;
        this.cache = cache;
    }
}
