/*
 * Stand-in (ML Kit is not served): ML Kit common's executor selector for a model options object; it
 * keeps what it is built from.
 */
package execution;

public final class ExecutionContext {
    public final model.ModelConfig config;

    public ExecutionContext(model.ModelConfig config) {
        this.config = config;
    }
}
