/*
 * Stand-in (ML Kit is not served): one registration of ML Kit common's Cleaner, a phantom
 * reference whose action runs once when clean is called.
 */
package model;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupEntry extends PhantomReference {
    private final Set references;
    private final Runnable action;

    public CleanupEntry(Object referent, ReferenceQueue queue, Set references, Runnable action) {
        super(referent, queue);
        this.references = references;
        this.action = action;
    }

    public void clean() {
        if (references.remove(this)) {
            clear();
            action.run();
        }
    }
}
