/*
 * Stand-in (ML Kit is not served): ML Kit vision's input info cache, with its own single daemon
 * thread as executor.
 */
package vision;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class InputCache {
    public final Context context;
    public final execution.ExecutionContext executionContext;
    public final Executor executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "InputCache");
        thread.setDaemon(true);
        return thread;
    });

    public InputCache(Context context, execution.ExecutionContext executionContext) {
        this.context = context;
        this.executionContext = executionContext;
    }
}
