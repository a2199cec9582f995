/*
 * Stand-in (ML Kit is not served): ML Kit common's source of a model's files; it keeps what it is
 * built from.
 */
package loading;

public final class ModelSource {
    public final model.ModelConfig config;

    public ModelSource(model.ModelConfig config) {
        this.config = config;
    }
}
