/*
 * OutputStream that discards every byte written; the array overloads still reject a null array
 * with NullPointerException.
 */
package app.util;

import com.google.common.base.Preconditions;

import java.io.OutputStream;
import java.util.Objects;

public final class NullOutputStream extends OutputStream {
    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }

    @Override
    public final void write(byte[] bArr) {
        Objects.requireNonNull(bArr);
    }

    @Override
    public final void write(int i) {
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        Objects.requireNonNull(bArr);
        // The range is passed as start off, end off + len, and the array length; no bytes are kept
        // either way.
        Preconditions.checkPositionIndexes(i, i + i2, bArr.length);
    }
}
