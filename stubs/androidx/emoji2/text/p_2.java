/*
 * Stand-in (ML Kit is not served): the cleanup action ML Kit common's Cleaner registers for itself
 * (an R8-merged Runnable, kind 1); it has nothing to release.
 */
package androidx.emoji2.text;

public final class p_2 implements Runnable {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
