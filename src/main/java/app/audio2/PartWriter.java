/*
 * The part writer Mp3SplitJob builds for PartFiles.createPartFile: writes bytes [start, end) of the
 * file read into memory to the part's output stream.
 */
package app.audio2;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PartWriter implements Function1<OutputStream, Unit> {
    private final byte[] bytes;
    private final int start;
    private final int end;

    public PartWriter(byte[] bytes, int start, int end) {
        this.bytes = bytes;
        this.start = start;
        this.end = end;
    }

    @Override
    public Unit invoke(OutputStream out) {
        try {
            out.write(this.bytes, this.start, this.end - this.start);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
