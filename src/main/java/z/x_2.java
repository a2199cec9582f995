package z;

import androidx.compose.runtime.Composition;

/** Adapter for Composition: holds the real one; a = dispose(). */
public final class x_2 {
    public final Composition real;

    public x_2(Composition real) {
        this.real = real;
    }

    public void a() {
        real.dispose();
    }
}
