/*
 * Stand-in (ML Kit is not served): ML Kit common's holder of an executor; it keeps what it is built
 * from.
 */
package executor;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
