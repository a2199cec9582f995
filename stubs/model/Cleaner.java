/*
 * Stand-in (ML Kit is not served): ML Kit common's Cleaner. Each CleanupEntry in references is a
 * phantom reference on queue; the "MlKitCleaner" thread runs the entries' actions as they are
 * queued.
 */
package model;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Cleaner {
    public final ReferenceQueue queue = new ReferenceQueue();
    public final Set references = Collections.newSetFromMap(new ConcurrentHashMap());
}
