/*
 * Stand-in (ML Kit is not served): ML Kit vision's warm-up task for a new InputCache (an R8-merged
 * Runnable, kind 11). There is nothing to warm up here, so run does nothing.
 */
package androidx.activity;

import vision.InputCache;

public final class d_2 implements Runnable {
    public final int kind;
    public final InputCache cache;

    public d_2(int kind, InputCache cache) {
        this.kind = kind;
        this.cache = cache;
    }

    @Override
    public void run() {
    }
}
