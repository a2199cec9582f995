/*
 * Stand-in (ML Kit is not served): the loop of ML Kit common's "MlKitCleaner" thread; it cleans
 * each queued entry until no registration is left. tag names the task.
 */
package util;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

import model.CleanupEntry;

public final class TaggedRunnable implements Runnable {
    public final ReferenceQueue queue;
    public final Set references;
    public final int tag;

    public TaggedRunnable(ReferenceQueue queue, Set references, int tag) {
        this.queue = queue;
        this.references = references;
        this.tag = tag;
    }

    @Override
    public void run() {
        while (!references.isEmpty()) {
            try {
                ((CleanupEntry) queue.remove()).clean();
            } catch (InterruptedException ignored) {
                // keep waiting while entries remain
            }
        }
    }
}
